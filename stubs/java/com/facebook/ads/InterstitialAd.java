// Stand-in for the Facebook Audience Network SDK: an interstitial shown as a full-screen "Ad" dialog.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public class InterstitialAd implements Ad {

    private final Context context;
    private final AdState state = new AdState();

    /**
     * placementId is ignored.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        state.listener = listener;
    }

    public void loadAd() {
        state.load(this);
    }

    public boolean isAdLoaded() {
        return state.loaded;
    }

    /** Drops the listener and any filled ad. */
    public void destroy() {
        state.listener = null;
        state.loaded = false;
    }

    /** Shows the ad once; answers false when nothing filled. */
    public boolean show() {
        if (!state.loaded) {
            return false;
        }
        state.loaded = false;
        // Shows a plain Dialog, where the SDK opens its own full-screen activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(AdState.style(new TextView(context), 0));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (state.listener != null) {
                    ((InterstitialAdListener) state.listener).onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        dialog.show();
        if (state.listener != null) {
            ((InterstitialAdListener) state.listener).onInterstitialDisplayed(this);
        }
        return true;
    }
}
