// Stand-in for the StartApp SDK: a 50dp banner slot that shows "Ad" when the answer fills.
package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class BannerStandard extends TextView {

    private BannerListener listener;

    public BannerStandard(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    /** Sets the listener and starts the answer, posted on the main looper. */
    public void setBannerListener(BannerListener bannerListener) {
        listener = bannerListener;
        // The load starts only here, so a banner whose listener is never set stays blank, while
        // the StartApp banner loads by itself.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean filled = StartAppSDK.fill;
                if (filled) {
                    setText("Ad");
                    setBackgroundColor(0xFFC8E6C9);
                }
                if (listener == null) {
                    return;
                }
                if (filled) {
                    listener.onReceiveAd(BannerStandard.this);
                } else {
                    listener.onFailedToReceiveAd(BannerStandard.this);
                }
            }
        });
    }
}
