// Stand-in for the AdMob SDK: native ad loader; on fill hands a UnifiedNativeAd to its native listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final AdState state;

    AdLoader(final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener, AdListener listener) {
        state = new AdState() {
            @Override
            void onFill() {
                if (nativeListener != null) {
                    // Hands over a blank UnifiedNativeAd rather than the SDK's filled one.
                    nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
                }
            }
        };
        state.listener = listener;
    }

    public void loadAd(AdRequest request) {
        state.load();
    }

    public static class Builder {

        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener listener;

        /**
         * Ignores context and adUnitId.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener) {
            this.nativeListener = nativeListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener, listener);
        }
    }
}
