/*
 * Splash screen that sets up the StartApp, AdMob and Audience Network SDKs, preloads a Facebook
 * interstitial, and subscribes to four Firebase Realtime Database keys whose values are copied
 * into static AdConfig fields. On each resume with a connection it waits three seconds on a
 * background thread, then opens WelcomeActivity and finishes; without a connection it shows a
 * toast and stays. onPause interrupts the pending thread, so leaving the screen during the wait
 * cancels the jump.
 */
package com.live.random.videocalling.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.live.random.videocalling.AddClass.AdConfig;
import com.live.random.videocalling.AddClass.AdManager;
import com.live.random.videocalling.AddClass.NetworkChecker;
import com.live.random.videocalling.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class PicImage extends AppCompatActivity {

    NetworkChecker networkChecker;
    DatabaseReference databaseRef;
    Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, AdConfig.startAppId,false);


        setContentView(R.layout.activity_splash);

        // Turns off StartApp's own splash and automatic interstitials, leaving ad display to the
        // app's own calls.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();


        // Uses googleAppId as it stands right now; the Firebase listener below may later replace
        // AdConfig.googleAppId, but that new value does not reach this call.
        MobileAds.initialize(this, AdConfig.googleAppId);
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice(AdConfig.testDeviceId);




        AdManager.loadFbInterstitial(this);

        networkChecker = new NetworkChecker(this);
        // Root reference; each listener below reads one top-level key by name.
        databaseRef = FirebaseDatabase.getInstance().getReference();


        /*------------------Admob Banner id----------------------*/

        databaseRef.child("ADMOB_BANNER").addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());

                // If the key is absent, getValue() is null and String.valueOf stores the text
                // "null", not a Java null.
                AdConfig.admobBannerId = String.valueOf(snapshot.getValue());

                Log.e("---", "------ADMOB_BANNER" + AdConfig.admobBannerId);


            }


        });

        /*------------------Admob Interstitial id----------------------*/

        databaseRef.child("ADMOB_Interstitial").addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());

                // Same handling as the banner key: a missing key becomes the text "null".
                AdConfig.admobInterstitialId = String.valueOf(snapshot.getValue());

                Log.e("---", "------ADMOB_Interstitial" + AdConfig.admobInterstitialId);


            }


        });

        /*------------------Admob Native Banner id----------------------*/

        databaseRef.child("ADMOB_NativeBanner").addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());

                // Same handling: the field is overwritten on every change to this key.
                AdConfig.admobNativeBannerId = String.valueOf(snapshot.getValue());

                Log.e("---", "------ADMOB_NativeBanner" + AdConfig.admobNativeBannerId);


            }


        });

        /*------------------Admob App id----------------------*/

        databaseRef.child("google_app_id").addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());

                // Only code that reads AdConfig.googleAppId after this update sees the new value.
                AdConfig.googleAppId = String.valueOf(snapshot.getValue());

                Log.e("---", "------google_app_id" + AdConfig.googleAppId);


            }


        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        if (networkChecker.isConnected()) {
            // Every online resume starts its own thread; onPause interrupts it, so only the
            // resume that the user stays on opens WelcomeActivity.
            thread = new Thread() {

                @Override
                public void run() {
                    try {
                        // An interrupt from onPause during this 3000 ms sleep throws
                        // InterruptedException, which the catch swallows, so WelcomeActivity is
                        // not started.
                        sleep(3000);
                        // Once the sleep has finished, a later interrupt no longer prevents this
                        // start and finish.
                        startActivity(new Intent(getBaseContext(), WelcomeActivity.class));
                        finish();
                    } catch (Exception e) {

                    }
                }
            };

            thread.start();
        } else {
            // Nothing retries here; the connection is checked again only on the next resume.
            Toast.makeText(getApplicationContext(), "Check Your Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null when the screen has never resumed with a connection.
        if (thread != null) {
            thread.interrupt();
        }
    }
}
