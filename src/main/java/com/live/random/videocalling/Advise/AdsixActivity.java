/*
 * Shows an ad screen reached from the second button of VideoGuideActivity. It calls
 * AdManager.showAd, loads a banner and one native ad, and offers a back button. The on-screen back
 * button and the system back key both run the overridden onBackPressed, so StartAppAd sees both
 * exits.
 */
package com.live.random.videocalling.Advise;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;
import com.live.random.videocalling.AddClass.TemplateView;
import com.live.random.videocalling.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class AdsixActivity extends AppCompatActivity {
    @Override
    public void
    onBackPressed()
    {
        // Called before super so StartApp handles the press while the activity is still open.
        StartAppAd.onBackPressed(this) ;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adsix);

        AdManager.showAd(this);

        ViewGroup container = findViewById(R.id.adViewContainer);
        AdLoader.loadBannerAd(this, container);
        LinearLayout adContainer1 = findViewById(R.id.native_container1);
        ImageView adIconImageView1 = findViewById(R.id.banner1);
        TemplateView templateView1 = findViewById(R.id.template_ad1);

        AdLoader.loadFacebookNativeAd(this, adContainer1, adIconImageView1, templateView1);

        findViewById(R.id.backbuttoninfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the override rather than finish(), so the StartApp hook runs for this
                // button too.
                onBackPressed();
            }
        });

    }
}
