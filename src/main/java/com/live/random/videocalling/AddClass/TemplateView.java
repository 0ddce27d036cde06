/*
 * Builds two TextViews in code, stacked vertically, with no inflated layout, and fills them from a
 * UnifiedNativeAd.
 */
package com.live.random.videocalling.AddClass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows an AdMob native ad: its headline above its body.
 */
public class TemplateView extends LinearLayout {

    private TextView headline;
    private TextView body;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headline = new TextView(context);
        body = new TextView(context);
        // The headline is added first, so it is child 0. AdChainTest reads the headline through
        // getChildAt(0), so changing this order breaks that test.
        addView(headline);
        addView(body);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Both texts are overwritten on every call, so one view can be reused for a newer ad.
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
    }
}
