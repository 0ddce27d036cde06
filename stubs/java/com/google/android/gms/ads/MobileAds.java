// Stand-in for the AdMob SDK: no network; answers "no fill" (error code 3) unless a test sets MobileAds.fill.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** When true, every AdMob load answers "loaded" instead of "no fill". */
    public static boolean fill = false;

    /**
     * Empty here; AdMob initializes its SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
