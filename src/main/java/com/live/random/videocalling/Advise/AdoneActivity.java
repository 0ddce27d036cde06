/*
 * An ad page. onCreate initialises the Audience Network SDK, asks AdManager to show an ad, loads a
 * banner into adViewContainer and a native ad into the native container, icon and template views,
 * then wires btnNext. The back press passes through StartAppAd.onBackPressed before the normal
 * back handling.
 */
package com.live.random.videocalling.Advise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;
import com.live.random.videocalling.AddClass.TemplateView;
import com.live.random.videocalling.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class AdoneActivity extends AppCompatActivity {

    @Override
    public void
    onBackPressed()
    {
        // Runs before super.onBackPressed, which finishes this screen, so StartApp sees the press
        // while the activity is still open.
        StartAppAd.onBackPressed(this) ;
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adone);

        // Audience Network is initialised here, before any Facebook ad is requested further down
        // in this method.
        AudienceNetworkAds.initialize(this);
        AdManager.showAd(this);
        ViewGroup container = findViewById(R.id.adViewContainer);
        AdLoader.loadBannerAd(this, container);

        LinearLayout adContainer1 = findViewById(R.id.native_container1);
        ImageView adIconImageView1 = findViewById(R.id.banner1);
        TemplateView templateView1 = findViewById(R.id.template_ad1);

        // All three native views are handed over together, so the loader, not this screen, decides
        // which ones the ad fills or hides.
        AdLoader.loadFacebookNativeAd(this, adContainer1, adIconImageView1, templateView1);

        // btnNext moves forward to AdfourActivity, the only way to reach it, and this screen stays
        // on the back stack.
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AdfourActivity.class));
            }
        });

    }
}
