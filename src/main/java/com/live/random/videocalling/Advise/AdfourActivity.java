/*
 * Serves as an ad screen with two exits: btn1 opens AdthreeActivity and btn3 opens
 * AdfirstActivity. After wiring the buttons it calls AdManager.showAd and initializes the Audience
 * Network SDK. It then loads a banner into adViewContainer and requests two native ads, each into
 * its own trio of container, icon view and TemplateView. Back presses go to StartAppAd first.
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

public class AdfourActivity extends AppCompatActivity {
    @Override
    public void
    onBackPressed()
    {
        StartAppAd.onBackPressed(this) ;
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adfour);
        // The layout must contain btn1 and btn3, because findViewById returns null for an id
        // missing from the inflated view tree and this listener call would then throw.
        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AdthreeActivity.class));
            }
        });
        findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AdfirstActivity.class));
            }
        });

        AdManager.showAd(this);
        // Initialization comes after AdManager.showAd but before both native ad requests below.
        AudienceNetworkAds.initialize(this);
        ViewGroup container = findViewById(R.id.adViewContainer);
        AdLoader.loadBannerAd(this, container);

        LinearLayout adContainer1 = findViewById(R.id.native_container1);
        ImageView adIconImageView1 = findViewById(R.id.banner1);
        TemplateView templateView1 = findViewById(R.id.template_ad1);
        AdLoader.loadFacebookNativeAd(this, adContainer1, adIconImageView1, templateView1);

        // The second slot uses the ids ending in 2, so the two native ads render into separate
        // views.
        LinearLayout adContainer2 = findViewById(R.id.native_container2);
        ImageView adIconImageView2 = findViewById(R.id.banner2);
        TemplateView templateView2 = findViewById(R.id.template_ad2);
        AdLoader.loadFacebookNativeAd(this, adContainer2, adIconImageView2, templateView2);

    }
}
