/*
 * Keeps one shared set of static full-screen ads and shows whichever is ready. Loading is a
 * fallback chain driven by failure callbacks: loadFbInterstitial, then loadFbNativeAd, then
 * loadFbSecondInterstitial, then loadAdmobInterstitial, whose failure enables StartApp auto
 * interstitials and calls loadStartAppAd. showAd checks the same ads in that order and shows the
 * first one loaded, after a short transparent loading dialog. Dismissing a shown interstitial,
 * leaving the native dialog with back, or hiding the StartApp ad calls loadFbInterstitial to
 * restart the chain from the top.
 */
package com.live.random.videocalling.AddClass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.live.random.videocalling.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Created by loadAdmobInterstitial and read by showAd through isLoaded. It stays null until
     * the chain has reached the AdMob step at least once.
     */
    public static com.google.android.gms.ads.InterstitialAd admobInterstitialAd;

    /**
     * Assigned only in showAd. The paths that read it, such as the AdMob onAdClosed callback,
     * showStartAppAd and renderNativeAd, depend on showAd having run first.
     */
    private static Context context;

    /**
     * Created by loadFbSecondInterstitial, which runs only after the Facebook native ad fails, so
     * it is null before then.
     */
    private static InterstitialAd fbSecondInterstitialAd;

    /**
     * Holds the Facebook InterstitialAd created with fbInterstitialId.
     */
    private static InterstitialAd fbInterstitialAd;

    /**
     * Created only by loadStartAppAd, which runs only from the AdMob interstitial failure;
     * showAd's last branch and showStartAppAd both dereference it.
     */
    private static StartAppAd startAppAd;

    /**
     * Facebook native ad from loadFbNativeAd. showAd renders it into a fullscreen dialog when the
     * first interstitial is not loaded.
     */
    static NativeAd nativeAd;

    /**
     * nativeAdLayout, adLayout and closeButton are overwritten by each renderNativeAd call and
     * point at the most recently rendered native dialog.
     */
    private static NativeAdLayout nativeAdLayout;

    private static LinearLayout adLayout;

    static ImageView closeButton;

    /**
     * Second step of the load chain, reached from the first Facebook interstitial's error. The ad
     * is only loaded here; rendering happens later in showAd through renderNativeAd.
     */
    public static void loadFbNativeAd(final Context context) {
        nativeAd = new NativeAd(context, AdConfig.fbNativeId);
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                loadFbSecondInterstitial(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FBNativeInter", "Add Loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeAd.setAdListener(adListener);
        nativeAd.loadAd();

    }

    /**
     * Fourth step. The listener is attached after loadAd has been called. onAdClosed reloads
     * through the static context field, while onAdFailedToLoad uses this method's parameter.
     */
    public static void loadAdmobInterstitial(final Context context) {
        try {
            admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
            admobInterstitialAd.setAdUnitId(AdConfig.admobInterstitialId);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        admobInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice(AdConfig.testDeviceId).build());

        admobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadFbInterstitial(AdManager.context);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("AM", "Add Loaded");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Auto interstitials are enabled right before the StartApp ad is loaded, so this
                // last fallback is switched on only once AdMob has failed.
                StartAppAd.enableAutoInterstitial();
                loadStartAppAd(context);
                Log.e("AM", "Add Error");
            }
        });
    }

    /**
     * First step and restart point of the chain. Any previous instance is destroyed before the
     * field is replaced, and dismissal reloads a fresh one so the next showAd can find it loaded.
     */
    public static void loadFbInterstitial(final Context context) {
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        fbInterstitialAd = new InterstitialAd(context, AdConfig.fbInterstitialId);
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadFbInterstitial(context);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                loadFbNativeAd(context);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });

        fbInterstitialAd.loadAd();
    }

    /**
     * Third step, reached from the native ad's error. Its dismissal reloads the first interstitial
     * rather than itself, so the chain starts over at the top.
     */
    public static void loadFbSecondInterstitial(final Context context) {
        fbSecondInterstitialAd = new InterstitialAd(context, AdConfig.fbSecondInterstitialId);
        fbSecondInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadFbInterstitial(context);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBSecond", "Add Error");
                loadAdmobInterstitial(context);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FBSecond", "Add Loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });

        fbSecondInterstitialAd.loadAd();
    }

    /**
     * Priority order is Facebook interstitial, Facebook native in a fullscreen dialog, second
     * Facebook interstitial, admobInterstitialAd, then StartApp. Every path first shows the
     * transparent showads dialog for 1800 ms, then shows nothing if the screen is being left.
     */
    public static void showAd(final Context adContext) {
        // adContext must be an Activity, because each delayed runnable casts it to check
        // isFinishing.
        context = adContext;
        final Handler handler = new Handler();
        try {
            // Branches test fbInterstitialAd, nativeAd, fbSecondInterstitialAd and
            // admobInterstitialAd in that order. If a field reached is still null, the call
            // throws, the empty catch below absorbs it, and no ad is shown.
            if (fbInterstitialAd.isAdLoaded()) {
                final Dialog dialog = new Dialog(context, R.style.Transparent);
                dialog.setContentView(R.layout.showads);
                dialog.setCancelable(true);
                dialog.show();

                // The 1800 ms delay keeps the transparent showads dialog on screen first. If the
                // activity began finishing meanwhile, the runnable returns without dismissing the
                // dialog or showing the ad.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (((Activity) adContext).isFinishing()) return;
                        dialog.dismiss();
                        // Loaded state is checked again here because the runnable runs 1800 ms
                        // after the first check.
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                            fbInterstitialAd.show();
                        }
                    }
                }, 1800);

            } else if (nativeAd.isAdLoaded()) {
                // The fullscreen native dialog is built and filled before the delay but shown only
                // when the runnable fires.
                final Dialog nativeDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                nativeDialog.setContentView(R.layout.nativenew_main_layout);
                renderNativeAd(nativeAd, nativeDialog);

                final Dialog dialog = new Dialog(context, R.style.Transparent);
                dialog.setContentView(R.layout.showads);
                dialog.setCancelable(true);
                dialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (((Activity) adContext).isFinishing()) return;
                        dialog.dismiss();
                        nativeDialog.show();
                        // Back dismisses the native dialog and reloads the first Facebook
                        // interstitial; returning false leaves the key event unconsumed.
                        nativeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    dialogInterface.dismiss();
                                    loadFbInterstitial(context);
                                }
                                return false;
                            }
                        });
                    }
                }, 1800);

            } else if (fbSecondInterstitialAd.isAdLoaded()) {
                final Dialog dialog = new Dialog(context, R.style.Transparent);
                dialog.setContentView(R.layout.showads);
                dialog.setCancelable(true);
                dialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (((Activity) adContext).isFinishing()) return;
                        dialog.dismiss();
                        fbSecondInterstitialAd.show();
                    }
                }, 1800);
            } else if (admobInterstitialAd.isLoaded()) {
                final Dialog dialog = new Dialog(context, R.style.Transparent);
                dialog.setContentView(R.layout.showads);
                dialog.setCancelable(true);
                dialog.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (((Activity) adContext).isFinishing()) return;
                        dialog.dismiss();
                        admobInterstitialAd.show();
                    }
                }, 1800);
            } else {
                // The StartApp fallback is shown at once, without the transparent dialog or delay.
                startAppAd.isReady();
                showStartAppAd();
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Fifth and final load step. Both outcomes are only logged, so a failure here starts no
     * further step.
     */
    private static void loadStartAppAd(final Context context) {
        startAppAd = new StartAppAd(context);
        AdEventListener adEventListener = new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "onFailedToReceiveAd");
            }
        };
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, adEventListener);
    }

    /**
     * unregisterView detaches the ad from any layout it was bound to before it is bound to this
     * dialog's views. Each call inflates a new native_ad_layout into the dialog's
     * native_ad_container.
     */
    private static void renderNativeAd(NativeAd nativeAd, final Dialog dialog) {
        nativeAd.unregisterView();

        nativeAdLayout = dialog.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(context);
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adLayout);

        closeButton = adLayout.findViewById(R.id.close);
        // The close button only dismisses the dialog; unlike the back key, it does not call
        // loadFbInterstitial.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        // After clearing, AdOptionsView is inserted at index 0, so the ad choices container holds
        // only this view.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and call-to-action button are passed as clickable; the media and icon
        // views are given separately to registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Requires startAppAd to be non-null. adHidden reloads the first Facebook interstitial, like
     * the other dismissal paths.
     */
    private static void showStartAppAd() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adHidden");
                loadFbInterstitial(context);
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");

            }

        });
    }
}
