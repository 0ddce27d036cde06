/*
 * Category grid where tapping any tile plays a randomly chosen server video in the Video screen.
 * onCreate fills a shuffled three-column grid of fixed tiles, starts loadVideos, which fetches the
 * list with Volley and sets loaded, and asks for camera and storage permission. A tap shows a
 * short loading dialog, then reads AdConfig.callFlag: 1 waits three seconds and opens Video with a
 * random URL, 0 shows a dialog carrying a native ad. The connecting and loaded flags gate taps so
 * only one delayed launch is pending at a time.
 */
package com.live.random.videocalling.Activity;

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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.live.random.videocalling.AddClass.AdConfig;
import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;
import com.live.random.videocalling.AddClass.RecyclerItemClickListener;
import com.live.random.videocalling.AddClass.TemplateView;
import com.live.random.videocalling.R;
import com.live.random.videocalling.VideoItem;
import com.live.random.videocalling.adapter.GirlAdapter;
import com.live.random.videocalling.model.GirlModel;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectRoomActivity extends AppCompatActivity {

    /**
     * Static, so the list, grid and adapter are shared by every instance of this screen; onCreate
     * replaces the list each time.
     */
    private static List<GirlModel> girls = new ArrayList<GirlModel>();
    private static RecyclerView recyclerView;
    private static GirlAdapter girlAdapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * True only after a response parsed into at least one video; taps do nothing while it is
     * false.
     */
    Boolean loaded = false;
    /**
     * Static, so the last random pick is visible across instances; written only by
     * pickRandomVideo.
     */
    public static int minIndex,videoCount,randomIndex;
    public ArrayList<VideoItem> videos = new ArrayList<>();

    String serverUrl ="http://videoserver.example/livevideocall/getdata.php";
    /**
     * Set when a delayed launch is posted and cleared when it runs, so repeat taps in between are
     * ignored.
     */
    Boolean connecting = false;
    int index;

    /**
     * Collects whichever of storage and camera is not yet granted and requests them together under
     * code 4, the code onRequestPermissionsResult matches. Returns true only when nothing needed
     * asking.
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
     * Clears the list, then fetches it asynchronously; videos and loaded change only when a
     * callback runs later.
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
                        // The folder is the name up to its first dot: Video_Name clip7.mp4 gives
                        // AdConfig.baseUrl + clip7/clip7.mp4, and a name with no dot uses the
                        // whole name as the folder.
                        String[] folder = vname.split("\\.");
                        String lvideoName = folder[0];
                        item.setVideoPath(AdConfig.baseUrl + lvideoName + "/" + jsonObject.getString("Video_Name"));
                        videos.add(item);
                        Log.e("---response", "----response"+s);
                        index++;
                    }
                    // A parse error partway through keeps the items already added but leaves
                    // loaded false, so none of them is picked.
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
                // A network failure also leaves loaded false, so taps stay inert unless loadVideos
                // runs again.
                loaded = false;
            }
        });

        // Each attempt may wait 60 seconds, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Draws an index from 0 to size - 1: (videoCount - 1) + 1 is just videoCount, so with 5 videos
     * nextInt(5) yields 0 to 4. An empty list would make nextInt throw, which the loaded check
     * before every call rules out.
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
        StartAppAd.onBackPressed(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_room);
        AdManager.showAd(this);
        recyclerView=findViewById(R.id.recvideo);
        layoutManager=new GridLayoutManager(ConnectRoomActivity.this, 3,GridLayoutManager.VERTICAL, false);
        // Every tile behaves the same: position is ignored, and the tap launches a random video
        // rather than one tied to the tile.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView ,new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // The loading dialog closes on its own 1.8-second timer, whether or not a launch
                // follows.
                final Dialog loadingDialog = new Dialog(ConnectRoomActivity.this, R.style.Transparent);
                loadingDialog.setContentView(R.layout.loaddata);
                loadingDialog.setCancelable(true);
                loadingDialog.show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run () {
                        loadingDialog.dismiss();
                    }
                }, 1800);

                // callFlag is a string; a value other than 0 or 1 does nothing beyond the loading
                // dialog, and a non-numeric one makes parseInt throw.
                int flag =  Integer.parseInt (AdConfig.callFlag);
                if (flag==1)
                {
                    // A tap before the list arrives, or while a launch is already pending, is
                    // dropped.
                    if (connecting == false && loaded == true) {
                        connecting = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The pick happens when the three-second delay ends, not at tap
                                // time, so it uses the list as it is then.
                                pickRandomVideo();
                                // Cleared before Video starts so a tap after returning can launch
                                // again.
                                connecting = false;
                                String videourl = videos.get(randomIndex).getVideoPath();

                                Intent mainIntent = new Intent(ConnectRoomActivity.this, Video.class);
                                mainIntent.putExtra("Random", videourl);
                                Log.e("----videourl", "-------mArrayListModelVideo.get(random).getVideo()" + videourl);
                                startActivity(mainIntent);
                            }
                        }, 3000);
                    }
                }
                else if (flag==0)
                {
                    // Full-screen and non-cancelable, so only the No button closes it; its own
                    // views receive a native ad.
                    final Dialog dialog = new Dialog(ConnectRoomActivity.this, R.style.fulldialog);
                    dialog.setContentView(R.layout.oops);
                    dialog.setCancelable(false);
                    LinearLayout nativeContainer = dialog.findViewById(R.id.native_container);
                    ImageView bannerImage = dialog.findViewById(R.id.banner);
                    TemplateView templateView = dialog.findViewById(R.id.template_ad);
                    AdLoader.loadFacebookNativeAd(ConnectRoomActivity.this,nativeContainer,bannerImage,templateView);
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

            @Override public void onItemLongPress(View view, int position) {

            }
        }));
        // Replaces the static list so tiles from an earlier instance are not kept.
        girls = new ArrayList<GirlModel>();
        recyclerView.setLayoutManager(layoutManager);
        girls.add(new GirlModel(R.drawable.girl_3,"Indian Girls"));
        girls.add(new GirlModel(R.drawable.girl_2,"American Model"));
        girls.add(new GirlModel(R.drawable.girl_6,"Candian Girls"));
        girls.add(new GirlModel(R.drawable.girl_1,"Punjabi Girls"));
        girls.add(new GirlModel(R.drawable.girl_4," Models"));
        girls.add(new GirlModel(R.drawable.girl_5,"Combodian Models"));
        girls.add(new GirlModel(R.drawable.girl_10,"Malesiyan Models"));
        girls.add(new GirlModel(R.drawable.girl_8,"Nepali Girls"));
        girls.add(new GirlModel(R.drawable.girl_9,"Chini Models"));
        girls.add(new GirlModel(R.drawable.girl_7,"Indian Models"));
        girls.add(new GirlModel(R.drawable.girl_18,"Bollywood Models"));
        girls.add(new GirlModel(R.drawable.girl_17,"Pakitani Girls"));
        girls.add(new GirlModel(R.drawable.girl_16,"Gujarati Models"));
        girls.add(new GirlModel(R.drawable.girl_15,"Viyetnam Models"));
        girls.add(new GirlModel(R.drawable.girl_14,"Dubai Girls"));
        girls.add(new GirlModel(R.drawable.girl_13,"Bangkok Models"));
        girls.add(new GirlModel(R.drawable.girl_12,"Tamil Models"));
        girls.add(new GirlModel(R.drawable.girl_11,"Sri lankan Models"));

        girlAdapter = new GirlAdapter(ConnectRoomActivity.this, girls);
        // Shuffled after the adapter is built, so each visit shows the tiles in a new order; the
        // notify call then covers rows 0 to size - 1 so every tile is redrawn.
        Collections.shuffle(girls);
        recyclerView.setAdapter(girlAdapter);
        girlAdapter.notifyItemRangeChanged(0,girls.size());
        AdLoader.loadBannerAd(ConnectRoomActivity.this, findViewById(R.id.banner));
        // The fetch is started before the permission request, so it runs while the permission
        // dialog, if any, is up.
        loadVideos();
        checkPermissions();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4:{
                // Both entries start at 0, which equals PERMISSION_GRANTED, so a permission absent
                // from the results counts as granted; an empty grantResults, as when the request
                // is interrupted, leaves both at 0 and returns silently.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.CAMERA, 0);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                if (grantResults.length > 0) for (int i = 0; i < permissions.length; i++) perms.put(permissions[i], grantResults[i]);
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    return;
                }else {
                    // Nothing happens while the system would show a rationale; otherwise, as after
                    // the user chose not to be asked again, a toast points to settings.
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
