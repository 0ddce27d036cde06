/*
 * Keeps non-final static strings as a process-wide settings store: ad unit ids for each network,
 * the call switch, the server base address and the social links. Any screen may overwrite a value,
 * and every later reader sees the new one. All values go back to these initial literals when the
 * process restarts.
 */
package com.live.random.videocalling.AddClass;

/**
 * Ad unit ids and server addresses shared by every screen. PicImage overwrites the AdMob ids with
 * the values from the Firebase database, and StartActivity fills the social links.
 */
public class AdConfig {

    public static String fbBannerId = "fb-banner-id";
    public static String fbInterstitialId = "fb-interstitial-id";
    public static String fbSecondInterstitialId = "fb-second-interstitial-id";
    public static String fbNativeId = "fb-native-id";
    public static String fbNativeAdId = "fb-native-ad-id";
    public static String fbNativeBannerId = "fb-native-banner-id";

    public static String admobBannerId = "admob-banner-id";
    public static String admobInterstitialId = "admob-interstitial-id";
    public static String admobNativeBannerId = "admob-native-id";
    public static String googleAppId = "admob-app-id";
    public static String testDeviceId = "test-device-id";

    public static String startAppId = "startapp-app-id";

    /** "1" lets the call screens connect, "0" shows the "oops" dialog instead. */
    public static String callFlag = "1";

    /**
     * Used as the Retrofit base and as a prefix for video paths such as "1/1.mp4", so it must keep
     * its trailing slash, which Retrofit requires of a base URL.
     */
    public static String baseUrl = "http://videoserver.example/livevideocall/";

    public static String twitterUrl = "";
    public static String socialUrl2 = "";
    public static String socialUrl3 = "";
}
