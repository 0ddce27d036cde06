// Stand-in for the Facebook Audience Network SDK: no network; answers "no fill" unless a test sets AudienceNetworkAds.fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /** When true, every Facebook ad load answers "loaded" instead of "no fill". */
    public static boolean fill = false;

    /**
     * Does nothing; the SDK starts its initialization here.
     */
    public static void initialize(Context context) {
    }
}
