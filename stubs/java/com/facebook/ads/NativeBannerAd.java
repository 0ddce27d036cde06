// Stand-in for the Facebook Audience Network SDK: a native banner ad.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {

    private final AdState state = new AdState();

    /**
     * Ignores placementId.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        state.listener = listener;
    }

    public void loadAd() {
        state.load(this);
    }
}
