/*
 * Menu screen that shows an ad when created, loads a banner and a native ad into its layout, and
 * opens either the country grid or the video guide from two buttons. Back always goes to
 * StartActivity and finishes this screen instead of returning to whatever was below it.
 */
package com.live.random.videocalling.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;
import com.live.random.videocalling.Advise.VideoGuideActivity;
import com.live.random.videocalling.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class OtherActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {

        // Back starts StartActivity explicitly and finishes this one, so the previous screen in
        // the stack is not what the user returns to.
        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        startActivity(intent);
        finish();

        // The StartApp SDK gets the back press only after the navigation above is already under
        // way.
        StartAppAd.onBackPressed(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        AdManager.showAd(this);

        AdLoader.loadBannerAd(this, findViewById(R.id.BannerView));
        // The native ad loader receives the container, banner and template views from this layout.
        AdLoader.loadFacebookNativeAd(this, findViewById(R.id.native_container), findViewById(R.id.banner), findViewById(R.id.template_ad));

        findViewById(R.id.liveVideoChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), CountryListActivity.class));
            }
        });

        findViewById(R.id.VideoChatGuide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), VideoGuideActivity.class));
            }
        });

    }
}
