// Stand-in for the StartApp SDK: base of the StartApp ads, with the shared load/answer logic.
package com.startapp.android.publish.adsCommon;

import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class Ad {

    /** Whether the last load filled; false until its answer arrives. */
    protected boolean filled;

    /** Answers the listener on the main looper, as a network answer would come. */
    protected void answer(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                filled = StartAppSDK.fill;
                if (listener == null) {
                    return;
                }
                if (filled) {
                    listener.onReceiveAd(Ad.this);
                } else {
                    listener.onFailedToReceiveAd(Ad.this);
                }
            }
        });
    }
}
