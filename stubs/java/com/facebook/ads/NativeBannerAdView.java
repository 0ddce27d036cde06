// Stand-in for the Facebook Audience Network SDK: renders a native banner ad as a plain "Ad" view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_120
    }

    private NativeBannerAdView() {
    }

    /**
     * Ignores the ad and type; shows only an "Ad" label.
     */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return AdState.style(new TextView(context), 120);
    }
}
