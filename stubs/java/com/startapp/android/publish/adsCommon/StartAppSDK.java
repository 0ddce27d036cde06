// Stand-in for the StartApp SDK: no network; answers "no fill" unless a test sets StartAppSDK.fill.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /** When true, every StartApp load answers "received" instead of "failed". */
    public static boolean fill = false;

    /**
     * Empty here; StartApp initializes its SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
