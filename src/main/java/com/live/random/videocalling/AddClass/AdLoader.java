/*
 * Fills a caller's container with one ad by walking a fallback chain of ad networks, where each
 * step starts only from the previous network's failure callback. Banners go Facebook, then AdMob,
 * then StartApp. Native ads go Facebook native, then Facebook native banner, then AdMob native
 * shown in the caller's TemplateView, then a StartApp native layout inflated into the container.
 * Loaded ad views replace whatever the container holds, and the native paths also toggle
 * visibility on the caller's placeholder image, the template and the container. Every method
 * returns at once, and the views change only later inside SDK callbacks.
 */
package com.live.random.videocalling.AddClass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.live.random.videocalling.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class AdLoader {

    /**
     * Order is Facebook banner, then an AdMob AdView using admobBannerId, then a StartApp banner. Any
     * exception during setup is printed and swallowed, and the container is left unchanged.
     */
    public static void loadBannerAd(final Context context, final ViewGroup container) {
        try {
            // The Facebook banner is tried first. The container keeps its current children while
            // requests are in flight, because nothing is removed until some network reports a
            // loaded or failed ad.
            final AdView adView = new AdView(context, AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);

            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    try {
                        // Runs only when the Facebook banner fails: a fresh AdMob banner view is
                        // built, and its request is sent with AdConfig.testDeviceId registered as
                        // a test device.
                        final com.google.android.gms.ads.AdView admobAdView = new com.google.android.gms.ads.AdView(context);
                        admobAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                        admobAdView.setAdUnitId(AdConfig.admobBannerId);
                        admobAdView.loadAd(new AdRequest.Builder().addTestDevice(AdConfig.testDeviceId).build());

                        // The listener is attached after loadAd has already been called on
                        // the view.
                        admobAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                // A StartApp banner replaces the container contents as soon as the
                                // onAdFailedToLoad callback fires. Its own listener only logs, so it
                                // stays in place whether or not it fills.
                                BannerStandard bannerStandard = new Banner(context);
                                bannerStandard.setBannerListener(new BannerListener() {
                                    @Override
                                    public void onReceiveAd(View view) {
                                        Log.e("StartApp Banner : ", "Loaded !");
                                    }

                                    @Override
                                    public void onFailedToReceiveAd(View view) {
                                        Log.e("StartApp : ", "Failed !");
                                    }

                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                                // Calling removeAllViews before addView keeps a single banner in
                                // the container, so any earlier banner or placeholder child is
                                // dropped.
                                container.removeAllViews();
                                container.addView(bannerStandard);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    // The AdMob view joins the container only after it has filled,
                                    // so a failed AdMob request never puts an empty AdMob view on
                                    // screen.
                                    container.removeAllViews();
                                    container.addView(admobAdView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        // Same swap as the other success paths: the Facebook view replaces all
                        // children only once onAdLoaded confirms it has content.
                        container.removeAllViews();
                        container.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            // The listener is attached before loadAd, so both outcomes of this request reach the
            // fallback and display logic above.
            adView.setAdListener(adListener);
            adView.loadAd();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point of the native chain. On success, a 300-high Facebook native view replaces the
     * container's children, hides image and template, and makes the container visible. On failure
     * it tries fbNativeBannerId, then hands the same views to loadAdmobNativeAd, which can fall
     * further to StartApp.
     */
    @SuppressLint("NewApi")
    public static void loadFacebookNativeAd(final Context context, final ViewGroup container, final ImageView image, final TemplateView template) {
        final NativeAd nativeAd = new NativeAd(context, AdConfig.fbNativeId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Second step, reached only from the native ad's error: a smaller native banner
                // from a separate placement id, rendered 120 high.
                final NativeBannerAd bannerAd = new NativeBannerAd(context, AdConfig.fbNativeBannerId);
                NativeAdListener adListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad1) {

                    }

                    @Override
                    public void onError(Ad ad1, AdError adError1) {
                        // Passing the same container, image and template lets the AdMob and
                        // StartApp steps take over the same screen slots.
                        loadAdmobNativeAd(context, container, image, template);
                    }

                    @Override
                    public void onAdLoaded(Ad ad1) {
                        try {
                            // Render the Native Ad View
                            View adView = NativeBannerAdView.render(context, bannerAd, NativeBannerAdView.Type.HEIGHT_120);
                            Log.e("Native Adver", "Loaded");

                            // Add the Native Ad View to the native ad view container
                            image.setVisibility(View.GONE);
                            template.setVisibility(View.GONE);

                            // This branch leaves the container's visibility as it is; only the
                            // full native path in onAdLoaded below forces it to VISIBLE.
                            container.removeAllViews();
                            container.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad1) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad1) {

                    }
                };
                bannerAd.setAdListener(adListener);
                bannerAd.loadAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // Render the Native Ad View
                    View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                    Log.e("Native Adver", "Loaded");

                    // Add the Native Ad View to the native ad view container
                    image.setVisibility(View.GONE);
                    template.setVisibility(View.GONE);

                    // Forced VISIBLE because other steps of the chain, such as loadAdmobNativeAd's
                    // success path, can leave this container GONE.
                    container.setVisibility(View.VISIBLE);
                    container.removeAllViews();
                    container.addView(adView);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    /**
     * Last step of the native chain, reached from loadAdmobNativeAd's failure. It asks StartApp
     * for a single native ad with its bitmap downloaded automatically, then binds icon, title,
     * description and rating into sp_native_ad_layout.
     */
    private static void loadStartAppNativeAd(final Context context, final ViewGroup container, final ImageView image, final TemplateView template) {
        final StartAppNativeAd nativeAd = new StartAppNativeAd(context);
        AdEventListener adEventListener = new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // Image and template are hidden as soon as the callback fires, before the ad list
                // is checked, so an empty list leaves them hidden and the container unchanged. The
                // image uses INVISIBLE, which keeps its layout space.
                image.setVisibility(View.INVISIBLE);
                template.setVisibility(View.GONE);

                NativeAdDetails adDetails = null;
                ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();    // get NativeAds list
                // Only the first entry is used, matching setAdsNumber(1) below. An empty list
                // leaves adDetails null and the method returns.
                if (ads.size() > 0) {
                    adDetails = ads.get(0);
                }

                if (adDetails == null) {
                    return;
                }
                // The layout is inflated without a parent, so its root layout_ attributes are not
                // applied and addView gives it the container's default params.
                View nativeAdLayout = LayoutInflater.from(context).inflate(R.layout.sp_native_ad_layout, null);
                ImageView imageViewIcon = nativeAdLayout.findViewById(R.id.imgApp);
                TextView textViewTitle = nativeAdLayout.findViewById(R.id.txtFreeApp);
                TextView textViewDescription = nativeAdLayout.findViewById(R.id.txtDesc);
                RatingBar ratingBarRating = nativeAdLayout.findViewById(R.id.ratingBar);

                imageViewIcon.setImageBitmap(adDetails.getImageBitmap());
                textViewTitle.setText(adDetails.getTitle());
                textViewDescription.setText(adDetails.getDescription());
                ratingBarRating.setRating(adDetails.getRating());

                container.removeAllViews();
                container.addView(nativeAdLayout);
                // The whole container, not just the inflated layout, is registered for StartApp
                // interaction.
                adDetails.registerViewForInteraction(container);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }
        };
        NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2);

        nativeAd.loadAd(nativeAdPreferences, adEventListener);
    }

    /**
     * Third native step, also callable directly. On success the ad goes into the caller's
     * TemplateView while the container is hidden and emptied; on failure the container is shown
     * again and StartApp fills it.
     */
    public static void loadAdmobNativeAd(final Context context, final ViewGroup container, final ImageView image, final TemplateView template) {
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, AdConfig.admobNativeBannerId);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Container and template swap roles here: the template shows the AdMob ad, and
                // clearing the container drops any earlier ad view it held.
                container.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                template.setVisibility(View.VISIBLE);
                template.setNativeAd(unifiedNativeAd);
                container.removeAllViews();
            }
        };

        // Both listeners are registered on the builder before build() creates adLoader, which then
        // sends the request.
        builder.forUnifiedNativeAd(listener);

        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Restores the container before StartApp runs, because StartApp inflates into the
                // container, not the template; image and template stay GONE.
                container.setVisibility(View.VISIBLE);
                template.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                loadStartAppNativeAd(context, container, image, template);
            }
        });

        com.google.android.gms.ads.AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().addTestDevice("").build());

    }
}
