// Stand-in for the AdMob SDK: an interstitial shown as a full-screen "Ad" dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public class InterstitialAd {

    private final Context context;
    private final AdState state = new AdState();

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignored here.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        state.load();
    }

    public void setAdListener(AdListener listener) {
        state.listener = listener;
    }

    public boolean isLoaded() {
        return state.loaded;
    }

    /** Shows the ad once; does nothing when nothing filled. */
    public void show() {
        if (!state.loaded) {
            return;
        }
        state.loaded = false;
        // Shows a plain Dialog, where the SDK opens its own full-screen activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(AdState.style(new TextView(context), 0));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (state.listener != null) {
                    state.listener.onAdClosed();
                }
            }
        });
        dialog.show();
        if (state.listener != null) {
            state.listener.onAdOpened();
        }
    }
}
