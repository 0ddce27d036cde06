// Stand-in for the AdMob SDK: shared load/answer logic and the plain "Ad" view.
package com.google.android.gms.ads;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

class AdState {

    static final int ERROR_NO_FILL = 3;

    AdListener listener;
    boolean loaded;

    /** Answers the listener set at answer time, posted on the main looper like a network answer. */
    void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Fill comes only from MobileAds.fill, never from a network request as in the SDK.
                loaded = MobileAds.fill;
                if (loaded) {
                    onFill();
                }
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_NO_FILL);
                }
            }
        });
    }

    /** Runs before the loaded callback when the load fills. */
    void onFill() {
    }

    static TextView style(TextView view, int minHeightDp) {
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFB3E5FC);
        view.setTextColor(Color.BLACK);
        view.setMinHeight((int) (minHeightDp * view.getResources().getDisplayMetrics().density));
        return view;
    }
}
