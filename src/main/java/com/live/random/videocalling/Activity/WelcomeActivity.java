/*
 * Sends the first launch through a welcome layout and every later launch straight to
 * StartActivity, with PrefManager's first-time flag as the shared state. The flag is cleared only
 * when the start button is pressed, so leaving the welcome screen any other way shows it again on
 * the next launch.
 */
package com.live.random.videocalling.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.live.random.videocalling.AddClass.PrefManager;
import com.live.random.videocalling.R;

/**
 * Shown on the first launch only. Later launches go straight to the home screen.
 */
public class WelcomeActivity extends AppCompatActivity {

    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefManager = new PrefManager(this);
        if (!prefManager.isFirstTimeLaunch()) {
            launchHomeScreen();
            // Returning before setContentView means the welcome layout is never inflated for a
            // returning user.
            return;
        }

        setContentView(R.layout.activity_welcome);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefManager.setFirstTimeLaunch(false);
                launchHomeScreen();
            }
        });
    }

    private void launchHomeScreen() {
        startActivity(new Intent(WelcomeActivity.this, StartActivity.class));
        // finish removes this screen from the back stack, so back from StartActivity doesn't
        // return here.
        finish();
    }
}
