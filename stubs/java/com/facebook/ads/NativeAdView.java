// Stand-in for the Facebook Audience Network SDK: renders a native ad as a plain "Ad" view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public enum Type {
        HEIGHT_300
    }

    private NativeAdView() {
    }

    /**
     * Ignores nativeAd and type; shows only an "Ad" label.
     */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return AdState.style(new TextView(context), 300);
    }
}
