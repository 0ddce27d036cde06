/*
 * Gender and nickname screen. Tapping the male or female image swaps both drawables so one shows
 * as selected, and the next button opens OtherActivity only when a nickname is typed. Neither
 * choice is stored or passed on. On creation it also finishes the age screen through its static
 * instance.
 */
package com.live.random.videocalling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.live.random.videocalling.Activity.Ayu;
import com.live.random.videocalling.Activity.OtherActivity;
import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Giyan extends AppCompatActivity {
    EditText nicknameInput;
    TextView nextButton;
    ImageView maleImage,femaleImage;

    @Override
    public void onBackPressed() {
        // Normal back navigation runs first, then StartAppAd gets the event.
        super.onBackPressed();
        StartAppAd.onBackPressed(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        AdManager.showAd(this);
        AdLoader.loadBannerAd(Giyan.this, findViewById(R.id.BannerView));


        AdLoader.loadFacebookNativeAd(Giyan.this,findViewById(R.id.native_container),findViewById(R.id.banner),findViewById(R.id.template_ad));
        nicknameInput = findViewById(R.id.nickname);
        maleImage = findViewById(R.id.male);
        // This listener uses femaleImage, which is assigned a few lines below; that works because
        // clicks arrive only after onCreate returns.
        maleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maleImage.setImageResource(R.drawable.male_select);
                femaleImage.setImageResource(R.drawable.female);
            }
        });
        femaleImage = findViewById(R.id.female);
        femaleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                femaleImage.setImageResource(R.drawable.female_select);
                maleImage.setImageResource(R.drawable.male);
            }
        });
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A length below 1 means the field is empty; whitespace alone passes the check.
                if (nicknameInput.getText().toString().length() < 1){
                    Toast.makeText(Giyan.this, "Please Enter Nick Name", Toast.LENGTH_SHORT).show();
                }else {
                    // OtherActivity is started without finishing this screen, so back returns
                    // here.
                    startActivity(new Intent(Giyan.this, OtherActivity.class));
                }
            }
        });
        // The age screen is no longer needed once the gender screen is shown
        if (Ayu.instance!=null){
            Ayu.instance.finish();
        }
    }
}
