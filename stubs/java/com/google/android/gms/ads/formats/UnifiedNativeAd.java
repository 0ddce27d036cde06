// Stand-in for the AdMob SDK: a unified native ad with plain texts.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    /**
     * Fixed here; AdMob returns the ad's headline.
     */
    public String getHeadline() {
        return "Ad headline";
    }

    public String getBody() {
        return "Ad body";
    }

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
