/*
 * Age screen shown only on the first launch. It reads a preference flag and clears it with a
 * synchronous commit; on any later launch it forwards straight to OtherActivity and finishes. On
 * the first launch it publishes itself in a static field so Giyan can finish it later, loads ads,
 * and its next button opens Giyan.
 */
package com.live.random.videocalling.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;
import com.live.random.videocalling.Giyan;
import com.live.random.videocalling.R;

public class Ayu extends AppCompatActivity {
    TextView nextButton;
    public static Ayu instance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor edit = pref.edit();
        // A missing key defaults to true, so a fresh install takes the first-launch branch.
        Boolean isFirstTime = pref.getBoolean("isFirstTime", true);

        if (isFirstTime) {
            edit.putBoolean("isFirstTime", false);
            edit.commit();
        }else {
            startActivity(new Intent(Ayu.this,OtherActivity.class));
            finish();
            // Returning here skips the rest of setup, so instance stays unset, no ads load and no
            // click listener is wired.
            return;
        }
        instance=this;

        AdManager.showAd(this);
        AdLoader.loadBannerAd(Ayu.this, findViewById(R.id.BannerView));
        AdLoader.loadFacebookNativeAd(Ayu.this,findViewById(R.id.native_container),findViewById(R.id.banner),findViewById(R.id.template_ad));
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Ayu.this,Giyan.class));
            }
        });
    }
}
