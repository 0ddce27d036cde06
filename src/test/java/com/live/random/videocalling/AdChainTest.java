/*
 * Checks the order in which ad networks are tried, using the static fill switches on the ad SDK
 * classes, which AppTestBase turns off before each test. Banner and native checks open the menu
 * screen and idle so that every load answer is delivered. Interstitial checks first load the chain
 * through the splash screen, clear the dialog record, then open a screen that shows the loaded ad
 * as a Dialog. Networks are switched on one at a time, and the highest-ranked filled network is
 * expected to win.
 */
package com.live.random.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.live.random.videocalling.Activity.OtherActivity;
import com.live.random.videocalling.Activity.PicImage;
import com.live.random.videocalling.AddClass.TemplateView;
import com.live.random.videocalling.Advise.AdthreeActivity;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class AdChainTest extends AppTestBase {

    /** The menu screen, with every ad answer that its loaders asked for delivered. */
    private static Activity menuWithAds() {
        // setup brings the menu to resumed, and the idle then runs the ad answers the loaders
        // posted.
        Activity menu = Robolectric.buildActivity(OtherActivity.class).setup().get();
        idle();
        return menu;
    }

    private static View bannerIn(Activity screen) {
        ViewGroup slot = screen.findViewById(R.id.BannerView);
        // Exactly one child shows that no losing network's view was left in the slot next to the
        // winner.
        assertEquals(1, slot.getChildCount());
        return slot.getChildAt(0);
    }

    /** The text that an ad dialog shows. */
    private static String shownText(Dialog dialog) {
        // Reads the first child of the dialog's content frame, so the ad dialog must place its
        // text view directly there.
        return ((TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /** Loads the interstitial chain as the splash does, then opens a screen, which shows an ad. */
    private static Activity screenAfterSplashLoadedAds() {
        Robolectric.buildActivity(PicImage.class).setup();
        idle();
        // Forgets the dialogs the splash showed, so the shown-dialog and latest-dialog checks see
        // only what the next screen does.
        ShadowDialog.reset();
        return Robolectric.buildActivity(AdthreeActivity.class).setup().get();
    }

    @Test
    public void bannerFallsBackToStartAppWhenNothingFillsAndShowsTheFirstNetworkThatFills() {
        assertTrue(bannerIn(menuWithAds()) instanceof com.startapp.android.publish.ads.banner.Banner);

        MobileAds.fill = true;
        assertTrue(bannerIn(menuWithAds()) instanceof com.google.android.gms.ads.AdView);

        // MobileAds.fill stays true from the line above, so with both filled Facebook must win.
        // That gives the order Facebook, then AdMob, then StartApp.
        AudienceNetworkAds.fill = true;
        assertTrue(bannerIn(menuWithAds()) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void nativeSlotHidesItsPlaceholdersWhenNothingFills() {
        Activity menu = menuWithAds();

        // With no fill, the icon and the template are GONE while the container itself stays
        // VISIBLE.
        assertEquals(View.GONE, menu.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.template_ad).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.native_container).getVisibility());
    }

    @Test
    public void nativeSlotShowsTheAdMobAdInTheTemplateOrTheFacebookAdInTheContainer() {
        MobileAds.fill = true;
        Activity menu = menuWithAds();
        TemplateView template = menu.findViewById(R.id.template_ad);
        assertEquals(View.VISIBLE, template.getVisibility());
        // Child 0 of the TemplateView is its headline view, and "Ad headline" is the text of the
        // filled AdMob native ad.
        assertEquals("Ad headline", ((TextView) template.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.native_container).getVisibility());

        // AdMob is still filled, so this checks that Facebook wins the native slot: its view goes
        // into the container, and the AdMob template and the icon are hidden.
        AudienceNetworkAds.fill = true;
        menu = menuWithAds();
        ViewGroup container = menu.findViewById(R.id.native_container);
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, menu.findViewById(R.id.template_ad).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void interstitialChainEndsAtStartApp() {
        screenAfterSplashLoadedAds();
        // With every network unfilled, StartApp, the last step, has nothing either, so no dialog
        // of any kind appears.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // Only StartApp fills, so the chain must fall through the other networks to it, and its ad
        // dialog shows "Ad".
        StartAppSDK.fill = true;
        screenAfterSplashLoadedAds();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("Ad", shownText(ad));
    }

    @Test
    public void facebookInterstitialShowsAfterTheLoadingDialog() {
        AudienceNetworkAds.fill = true;
        screenAfterSplashLoadedAds();
        // With Facebook filled, the first thing shown is a loading dialog, not the ad.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // Advancing the fake clock by 1800 ms runs the delayed step that closes the loading dialog
        // and shows the ad in a different dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));

        assertFalse(loading.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(loading, ad);
        assertTrue(ad.isShowing());
        assertEquals("Ad", shownText(ad));
    }

    @Test
    public void noAdShowsOnceTheScreenIsLeftDuringTheLoadingDialog() {
        AudienceNetworkAds.fill = true;
        Activity screen = screenAfterSplashLoadedAds();
        Dialog loading = ShadowDialog.getLatestDialog();

        // The screen is finished before the delay runs out. The latest dialog afterwards is still
        // the loading one, which proves no ad dialog was created.
        screen.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));

        assertSame(loading, ShadowDialog.getLatestDialog());
    }
}
