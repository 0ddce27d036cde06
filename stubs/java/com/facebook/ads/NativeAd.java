// Stand-in for the Facebook Audience Network SDK: a native ad with short plain texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    private final AdState state = new AdState();

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        state.listener = listener;
    }

    public void loadAd() {
        state.load(this);
    }

    public boolean isAdLoaded() {
        return state.loaded;
    }

    /**
     * Fixed texts here; the SDK returns the loaded ad's fields.
     */
    public String getAdvertiserName() {
        return "Ad";
    }

    public String getAdBodyText() {
        return "Ad body";
    }

    public String getAdSocialContext() {
        return "Ad";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public void unregisterView() {
    }

    /**
     * Registers nothing, so clicks on the views do nothing.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }
}
