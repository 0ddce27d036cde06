/*
 * Start screen for a random video. A tap on the centre image either opens Video with a randomly
 * chosen server video after a three-second "Connecting..." pause, or shows a dialog, depending on
 * AdConfig.callFlag. onCreate requests camera and storage permission, loads ads and calls
 * loadVideos, whose Volley callback fills videos and sets loaded. The tap handler reads loaded and
 * connecting so a launch starts only once the list has arrived, and only one is pending at a time.
 */
package com.live.random.videocalling;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.live.random.videocalling.Activity.StartActivity;
import com.live.random.videocalling.Activity.Video;
import com.live.random.videocalling.AddClass.AdConfig;
import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Start extends AppCompatActivity {
    ImageView centerImage;
    TextView messageText;
    int index;
    /**
     * Filled asynchronously by loadVideos; each item holds a full video URL.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();

    String serverUrl ="http://videoserver.example/livevideocall/getdata.php";
    /**
     * True only once a response parsed into at least one video; it guards every launch so
     * pickRandomVideo never sees an empty list.
     */
    Boolean loaded = false;
    /**
     * Held true from the tap until the delayed launch runs, so extra taps in that window are
     * ignored.
     */
    Boolean connecting = false;

    /**
     * Per instance here, unlike the static copies in ConnectRoomActivity; all three are written
     * only by pickRandomVideo.
     */
    public int minIndex,videoCount,randomIndex;


    /**
     * Requests whichever of camera and storage is not yet granted, together under code 4 so
     * onRequestPermissionsResult can match it; returns true only when nothing needed asking.
     */
    private boolean checkPermissions() {
        int result;
        int result1;
        List<String> listPermissionsNeeded = new ArrayList<String>();
        result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result1 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (result!= PackageManager.PERMISSION_GRANTED){
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),4);
            return false;
        }
        return true;
    }
    /**
     * Empties the list and queues one GET; the list and loaded change only when a callback runs
     * later.
     */
    public void loadVideos() {
        videos.clear();
        Request<String> request = new StringRequest(Request.Method.GET, serverUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject respObj = new JSONObject(s);
                    JSONArray jsonArray = respObj.getJSONArray("Randomvideocall");
                    index=0;
                    while (index < jsonArray.length())
                    {
                        VideoItem item = new VideoItem();
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        String vname= jsonObject.getString("Video_Name");
                        // The folder is the text before the first dot, so Video_Name a12.mp4
                        // becomes AdConfig.baseUrl + a12/a12.mp4.
                        String[] folder = vname.split("\\.");
                        String lvideoName = folder[0];
                        item.setVideoPath(AdConfig.baseUrl + lvideoName + "/" + jsonObject.getString("Video_Name"));
                        videos.add(item);
                        Log.e("---response", "----response"+s);
                        index++;
                    }
                    // If JSON parsing fails midway, the catch leaves any added items in place but
                    // loaded false.
                    loaded = !videos.isEmpty();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loaded = false;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("Volley Error: ", String.valueOf(error));
                loaded = false;
            }
        });

        // Each attempt may wait 60 seconds and is retried per Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * nextInt((videoCount - 1) + 1) is nextInt(videoCount): with 3 videos the index is 0, 1 or 2.
     */
    public void pickRandomVideo() {
        minIndex =1;
        videoCount = videos.size();
        randomIndex = new Random().nextInt((videoCount - minIndex) + 1);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The permission request is only fired here; setup continues whether or not it is granted.
        checkPermissions();

        AdManager.showAd(this);
        AdLoader.loadBannerAd(Start.this, findViewById(R.id.BannerView));


        AdLoader.loadFacebookNativeAd(Start.this,findViewById(R.id.native_container),findViewById(R.id.banner),findViewById(R.id.template_ad));

        loadVideos();

        centerImage = findViewById(R.id.centerImage);
        messageText = findViewById(R.id.message);

        centerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callFlag is a string; values other than 1 and 0 make the tap do nothing, and a
                // non-numeric value makes parseInt throw.
                int flag =  Integer.parseInt (AdConfig.callFlag);
                if (flag==1)
                {
                    if (connecting == false && loaded == true) {
                        connecting = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Restores the label for when the user comes back from Video.
                                messageText.setText("Make Video Call");
                                pickRandomVideo();
                                // Cleared before the launch so the next tap after returning is
                                // accepted.
                                connecting = false;
                                Intent mainIntent = new Intent(Start.this, Video.class);
                                mainIntent.putExtra("Random", videos.get(randomIndex).getVideoPath());
                                Log.e("----videourl","-------mArrayListModelVideo.get(random).getVideo()"+videos.get(randomIndex).getVideoPath());
                                startActivity(mainIntent);

                            }
                        }, 3000);
                        // Runs right after posting, so the label reads Connecting... during the
                        // three-second wait.
                        messageText.setText("Connecting...");
                    }
                }
                else if (flag==0)
                {
                    // Non-cancelable, so the No button is the only way to close it; unlike
                    // ConnectRoomActivity this one loads no native ad.
                    final Dialog dialog = new Dialog(Start.this, R.style.fulldialog);
                    dialog.setContentView(R.layout.oops);
                    dialog.setCancelable(false);

                    Button btnno = dialog.findViewById(R.id.btnNo);
                    btnno.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4:{
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.CAMERA, 0);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                // Both entries start at 0, equal to PERMISSION_GRANTED, so a permission missing
                // from the results counts as granted, and an empty result array ends the method
                // silently.
                if (grantResults.length > 0) for (int i = 0; i < permissions.length; i++) perms.put(permissions[i], grantResults[i]);
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    return;
                }else {
                    // No message while a rationale would be shown; otherwise a toast sends the
                    // user to settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    {
                    }else {
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }
}
