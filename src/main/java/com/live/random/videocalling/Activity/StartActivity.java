/*
 * Home screen: onCreate reads the installed version name and starts a background check against the
 * app's Play Store page, showing an update dialog when the two differ. It starts a native ad load
 * that falls back from Facebook to StartApp and records the outcome in the static adState, shows
 * banner and native ads, and wires the start, rate and share buttons. It also fetches social links
 * into AdConfig. Back opens a dialog whose Yes button finishes the task and ends the process.
 */
package com.live.random.videocalling.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.live.random.videocalling.AddClass.AdConfig;
import com.live.random.videocalling.AddClass.AdLoader;
import com.live.random.videocalling.AddClass.AdManager;
import com.live.random.videocalling.AddClass.SocialApi;
import com.live.random.videocalling.AddClass.SocialLinksResponse;
import com.live.random.videocalling.AddClass.util.ApiClientFactory;
import com.live.random.videocalling.AddClass.util.PermissionDialog;
import com.live.random.videocalling.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import org.json.JSONObject;

public class StartActivity extends AppCompatActivity {

    String versionName;
    String latestVersion;
    Dialog updateDialog;

    /**
     * 0 until a load reports back, 1 after the Facebook native ad loads, 2 after the StartApp
     * fallback receives an ad, 3 when that fallback fails.
     */
    public static int adState;
    public static NativeAd fbNativeAd;
    public static NativeAdDetails nativeAdDetails;
    public static StartAppNativeAd startAppNativeAd;

    /**
     * Enqueues an asynchronous request and, on a response with a body, parses it with Gson and
     * copies the first link entry's three URLs into AdConfig. Any exception, such as malformed
     * JSON or an empty list, is swallowed and leaves the fields unchanged; network failures are
     * ignored too.
     */
    public static void fetchSocialLinks(Context context) {
        SocialApi apiService = ApiClientFactory.getInstance().create(SocialApi.class);
        apiService.getSocial().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        // The body can be read only once, so it is captured into a string before
                        // parsing.
                        String myResponse = response.body().string();
                        Log.e("xxx", myResponse);

                        Gson gson = new Gson();

                        ArrayList<SocialLinksResponse.SocialLink> list = gson.fromJson(myResponse, SocialLinksResponse.class).getSocialLinks();

                        // Only the first entry is used; any further entries are ignored.
                        AdConfig.twitterUrl = list.get(0).getTwitterUrl();
                        AdConfig.socialUrl2 = list.get(0).getSocialUrl2();
                        AdConfig.socialUrl3 = list.get(0).getSocialUrl3();

                        Log.e("-----twitter_url", "------------twitter_url" + AdConfig.twitterUrl);
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches the store page off the main thread and writes the result into the activity's
     * latestVersion field. The returned JSONObject is always empty and serves only to satisfy the
     * task's type.
     */
    private class VersionCheckTask extends AsyncTask<String, String, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... strings) {

            try {
                // Reads the version shown on the app's Play Store page
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName()).get();

                // Takes the text of the element at index 6 among those with this class; if the
                // page has fewer, get throws, the catch logs it, and latestVersion stays null.
                latestVersion = document.getElementsByClass("htlgb").get(6).text();



            } catch (Exception e) {
                e.printStackTrace();
            }


            return new JSONObject();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            // Null means the fetch or parse failed, so no dialog appears.
            if (latestVersion != null) {

                // Don't show a dialog on an activity that is finishing
                if (!versionName.equalsIgnoreCase(latestVersion) && !isFinishing()) {
                    // The test is a case-insensitive equality check, not an ordering: installed
                    // "1.2" against store "1.3" shows the dialog, and so does installed "1.3"
                    // against store "1.2".
                    showUpdateDialog();
                }
            } else {
                super.onPostExecute(jsonObject);
            }
        }
    }

    private void loadVersionName() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = info.versionName;

        // Started only after versionName is set, because onPostExecute compares against it.
        new VersionCheckTask().execute();
    }

    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("A New Update is Available");
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so only the Update or Cancel button closes it.
        builder.setCancelable(false);
        updateDialog = builder.show();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly; it asks first, and if showing the dialog
        // throws, the app exits immediately.
        try {
            showPermissionDialog();
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // finishAffinity needs API 16; System.exit then ends the process on every version.
                finishAffinity();
            }
            System.exit(0);
        }

    }

    private void showPermissionDialog() {
        PermissionDialog dialog = new PermissionDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMode(4);
        dialog.setPersistent(true);
        dialog.setTitle("Start Service");
        dialog.setMessage("Application require permission to get news updates about this application");
        // Yes dismisses the dialog, finishes every activity in the task and then terminates the
        // process.
        dialog.setPositiveButton("Yes", new PermissionDialog.PositiveListener() {
            @Override
            public void onClick(PermissionDialog dialog) {
                dialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                }
                System.exit(0);
            }
        });

        // No only dismisses the dialog, so the user stays on this screen.
        dialog.setNegativeButton("No", new PermissionDialog.NegativeListener() {
            @Override
            public void onClick(PermissionDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);

        // Reads the version and starts the store check before any ad work begins.
        loadVersionName();
        loadNativeAd();
        AudienceNetworkAds.initialize(this);

        AdManager.showAd(this);

        AdLoader.loadBannerAd(this, findViewById(R.id.BannnerCon));
        AdLoader.loadFacebookNativeAd(this, findViewById(R.id.native_container), findViewById(R.id.banner), findViewById(R.id.template_ad));


        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Ayu.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.Rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The market scheme opens a store app; if nothing can handle it, the catch falls
                // back to the web page over HTTP.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try{
                    startActivity(goToMarket);
                }catch (ActivityNotFoundException ex){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        findViewById(R.id.Share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String appPackageName = getPackageName();
                String text = "https://play.google.com/store/apps/details?id=" + appPackageName;

                // Shares the store link as plain text through the system chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");

                intent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(intent, "Share..."));
            }
        });

        fetchSocialLinks(StartActivity.this);


    }

    /**
     * Creates a Facebook native ad with AdConfig.fbNativeAdId and keeps it in the static
     * fbNativeAd. A successful load sets adState to 1, and an error starts the StartApp fallback.
     * An exception while creating or loading is swallowed, in which case there is no fallback and
     * adState stays as it was.
     */
    public void loadNativeAd() {

        try {
            fbNativeAd = new NativeAd(this, AdConfig.fbNativeAdId);
            fbNativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    loadStartAppNativeAd(StartActivity.this);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adState = 1;
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });

            fbNativeAd.loadAd();
        } catch (Exception e) {
        }
    }

    /**
     * Static, so it works only through the given context; it replaces startAppNativeAd and sets
     * adState to 2 on success or 3 on failure.
     */
    private static void loadStartAppNativeAd(final Context context) {

        startAppNativeAd = new StartAppNativeAd(context);
        startAppNativeAd.loadAd(getNativeAdPreferences(), new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Native ","2");
                adState = 2;

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                adState = 3;
                Log.e("Native ","3");
            }
        });
    }

    /**
     * Requests two ads with automatic bitmap download and passes 2 as the primary image size.
     */
    private static NativeAdPreferences getNativeAdPreferences() {
        return new NativeAdPreferences()
                .setAdsNumber(2)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2);
    }


}
