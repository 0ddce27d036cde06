/*
 * Shows an ad screen opened from btn1 of AdfourActivity. It calls AdManager.showAd, loads a banner
 * into adViewContainer and one native ad into the first native slot. It sets no click listeners,
 * so the user leaves only by back navigation, which passes through StartAppAd first.
 */
package com.live.random.videocalling.Advise;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;
import com.live.random.videocalling.AddClass.TemplateView;
import com.live.random.videocalling.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class AdthreeActivity extends AppCompatActivity {
    @Override
    public void
    onBackPressed()
    {
        // Placed ahead of super.onBackPressed so StartApp acts before the screen finishes.
        StartAppAd.onBackPressed(this) ;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adthree);
        AdManager.showAd(this);
        ViewGroup container = findViewById(R.id.adViewContainer);
        AdLoader.loadBannerAd(this, container);
        LinearLayout adContainer1 = findViewById(R.id.native_container1);
        ImageView adIconImageView1 = findViewById(R.id.banner1);
        TemplateView templateView1 = findViewById(R.id.template_ad1);

        AdLoader.loadFacebookNativeAd(this, adContainer1, adIconImageView1, templateView1);

    }
}
