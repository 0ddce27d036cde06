// Stand-in for the StartApp SDK: native ads; when filled, carries as many NativeAdDetails as asked.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

    private int adsNumber;

    /**
     * The context is ignored here; StartApp uses it to load ads.
     */
    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        adsNumber = preferences.adsNumber;
        answer(listener);
    }

    /** Empty when unfilled or before the answer arrives. */
    public ArrayList<NativeAdDetails> getNativeAds() {
        ArrayList<NativeAdDetails> ads = new ArrayList<>();
        for (int n = 0; filled && n < adsNumber; n++) {
            ads.add(new NativeAdDetails());
        }
        return ads;
    }
}
