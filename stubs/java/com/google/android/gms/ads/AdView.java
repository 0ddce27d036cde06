// Stand-in for the AdMob SDK: a banner view showing "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

    private final AdState state = new AdState();

    public AdView(Context context) {
        super(context);
        AdState.style(this, 50);
    }

    /**
     * Ignored, so the banner stays 50dp tall.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        state.load();
    }

    public void setAdListener(AdListener listener) {
        state.listener = listener;
    }
}
