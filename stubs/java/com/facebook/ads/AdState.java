// Stand-in for the Facebook Audience Network SDK: shared load/answer logic and the plain "Ad" view.
package com.facebook.ads;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

class AdState {

    AdListener listener;
    boolean loaded;

    /** Answers the listener set at answer time, posted on the main looper like a network answer. */
    void load(final Ad ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Fill comes only from AudienceNetworkAds.fill, never from a network request as in
                // the SDK.
                loaded = AudienceNetworkAds.fill;
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, new AdError());
                }
            }
        });
    }

    static TextView style(TextView view, int minHeightDp) {
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFFFE082);
        view.setTextColor(Color.BLACK);
        view.setMinHeight((int) (minHeightDp * view.getResources().getDisplayMetrics().density));
        return view;
    }
}
