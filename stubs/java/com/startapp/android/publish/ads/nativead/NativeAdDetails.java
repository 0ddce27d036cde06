// Stand-in for the StartApp SDK: one native ad with plain texts and a small solid-colour picture.
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public class NativeAdDetails {

    private final Bitmap picture;

    NativeAdDetails() {
        picture = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF43A047);
    }

    public Bitmap getImageBitmap() {
        return picture;
    }

    public String getTitle() {
        return "Ad title";
    }

    public String getDescription() {
        return "Ad description";
    }

    public float getRating() {
        return 4.5f;
    }

    /**
     * Empty here; StartApp tracks impressions and clicks on the view.
     */
    public void registerViewForInteraction(View view) {
    }
}
