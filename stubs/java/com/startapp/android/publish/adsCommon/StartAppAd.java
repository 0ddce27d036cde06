// Stand-in for the StartApp SDK: an interstitial shown as a full-screen "Ad" dialog; auto ads do nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

    public enum AdMode {
        AUTOMATIC
    }

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /**
     * These switches and disableSplash are empty here; StartApp turns those ads on or off.
     */
    public static void enableAutoInterstitial() {
    }

    public static void disableAutoInterstitial() {
    }

    public static void disableSplash() {
    }

    /**
     * Shows nothing here, unlike StartApp, which shows an interstitial on back press.
     */
    public static void onBackPressed(Activity activity) {
    }

    public void loadAd(AdMode adMode, AdEventListener listener) {
        answer(listener);
    }

    public boolean isReady() {
        return filled;
    }

    /** Shows the ad once; answers adNotDisplayed and false when nothing filled. */
    public boolean showAd(final AdDisplayListener listener) {
        if (!filled) {
            if (listener != null) {
                listener.adNotDisplayed(this);
            }
            return false;
        }
        filled = false;
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFC8E6C9);
        view.setTextColor(Color.BLACK);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.adHidden(StartAppAd.this);
                }
            }
        });
        dialog.show();
        if (listener != null) {
            listener.adDisplayed(this);
        }
        return true;
    }
}
