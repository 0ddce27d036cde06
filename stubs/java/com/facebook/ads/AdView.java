// Stand-in for the Facebook Audience Network SDK: a banner view showing "Ad".
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    private final AdState state = new AdState();

    /**
     * Ignores placementId and adSize, which the SDK uses for loading.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        AdState.style(this, 50);
    }

    public void setAdListener(AdListener listener) {
        state.listener = listener;
    }

    public void loadAd() {
        state.load(this);
    }
}
