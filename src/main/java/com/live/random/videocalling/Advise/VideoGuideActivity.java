/*
 * Acts as a hub screen where four image buttons and two blinking text labels each start another
 * activity, while the page carries a banner and two native ads. onCreate binds the views, calls
 * AdManager.showAd, loads the ads, starts the blink animation and then attaches the listeners.
 * btn1 and the video label open AdoneActivity, btn4 and the live label open DetailActivity1, btn2
 * opens AdsixActivity and btn3 opens AdfirstActivity.
 */
package com.live.random.videocalling.Advise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;
import com.live.random.videocalling.AddClass.TemplateView;
import com.live.random.videocalling.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class VideoGuideActivity extends AppCompatActivity {
    /**
     * These are bound in onCreate from btn1 to btn4; the field numbers match the layout ids, not
     * the order in which they are looked up.
     */
    ImageView button1,button2,button3,button4;
    /**
     * Both labels blink and double as links; they stay null until onCreate binds them.
     */
    TextView joinLiveText;
    TextView joinVideoText;

    @Override
    public void
    onBackPressed()
    {
        // Runs before super so StartApp handles the press while the activity is still alive.
        StartAppAd.onBackPressed(this) ;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_guide);

        button1 = findViewById(R.id.btn1);
        button4 = findViewById(R.id.btn4);
        button2 = findViewById(R.id.btn2);
        button3 = findViewById(R.id.btn3);
        AdManager.showAd(this);

        ViewGroup container = findViewById(R.id.adViewContainer);
        AdLoader.loadBannerAd(this, container);
        LinearLayout adContainer1 = findViewById(R.id.native_container1);
        ImageView adIconImageView1 = findViewById(R.id.banner1);
        TemplateView templateView1 = findViewById(R.id.template_ad1);
        // Each native slot gets its own container, icon and TemplateView, taken from matching ids
        // with the suffix 1 or 2.
        AdLoader.loadFacebookNativeAd(this, adContainer1, adIconImageView1, templateView1);

        LinearLayout adContainer2 = findViewById(R.id.native_container2);
        ImageView adIconImageView2 = findViewById(R.id.banner2);
        TemplateView templateView2 = findViewById(R.id.template_ad2);
        AdLoader.loadFacebookNativeAd(this, adContainer2, adIconImageView2, templateView2);

        joinLiveText = findViewById(R.id.txtjoinLive);
        joinVideoText = findViewById(R.id.txtjoinVideo);
        // Load the animation
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
        // One Animation instance is started on both labels, so they blink with the same timing.
        joinLiveText.startAnimation(blinkAnimation);
        joinVideoText.startAnimation(blinkAnimation);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AdoneActivity.class));
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DetailActivity1.class));
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AdsixActivity.class));
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AdfirstActivity.class));
            }
        });

        // The live label leads to DetailActivity1, the same target as button4, while the video
        // label below goes to AdoneActivity like button1.
        joinLiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DetailActivity1.class));
            }
        });
        joinVideoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AdoneActivity.class));
            }
        });

    }

}
