/*
 * Covers the launch path. When online, the PicImage splash copies ad unit ids into AdConfig and
 * opens WelcomeActivity after at least three seconds; when offline, it stays and shows a toast.
 * WelcomeActivity is checked on a first launch, where its start button leads to StartActivity and
 * clears PrefManager's first-launch flag. It is checked again with that flag already cleared,
 * where it forwards to StartActivity without a click.
 */
package com.live.random.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.live.random.videocalling.Activity.PicImage;
import com.live.random.videocalling.Activity.StartActivity;
import com.live.random.videocalling.Activity.WelcomeActivity;
import com.live.random.videocalling.AddClass.AdConfig;
import com.live.random.videocalling.AddClass.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SplashAndWelcomeTest extends AppTestBase {

    @Test
    public void splashCopiesTheDatabaseIdsAndOpensWelcomeAfterThreeSecondsWhenOnline() throws Exception {
        // Taken before the splash is built, so the 3000 ms check below measures from launch to
        // finish.
        long opened = System.currentTimeMillis();
        PicImage splash = Robolectric.buildActivity(PicImage.class).setup().get();
        idle();

        // The ids are read after one idle call and before the splash has finished, so they must be
        // copied early in the launch, not at the move to WelcomeActivity.
        assertEquals("banner-unit-from-database", AdConfig.admobBannerId);
        assertEquals("interstitial-unit-from-database", AdConfig.admobInterstitialId);
        assertEquals("native-banner-unit-from-database", AdConfig.admobNativeBannerId);
        assertEquals("app-id-from-database", AdConfig.googleAppId);

        idleUntil(splash::isFinishing);
        // Compares wall-clock time, so a splash that finishes 2999 ms after opened fails even when
        // the looper has run all its work.
        assertTrue(System.currentTimeMillis() - opened >= 3000);
        assertStarted(WelcomeActivity.class);
    }

    @Test
    public void splashOfflineStaysAndAsksForAConnection() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        PicImage splash = Robolectric.buildActivity(PicImage.class).setup().get();
        // Sleeps 3.5 s of real time, past the 3000 ms online delay, so any move away from the
        // splash would already have happened by now.
        Thread.sleep(3500);
        idle();

        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNothingStarted();
    }

    @Test
    public void welcomeShowsOnFirstLaunchAndItsButtonLeadsHome() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertFalse(welcome.isFinishing());

        click(welcome, R.id.btn_start);

        assertStarted(StartActivity.class);
        assertTrue(welcome.isFinishing());
        // Reads the flag through a fresh PrefManager, so the click must have stored it, not just
        // changed it inside the activity.
        assertFalse(new PrefManager(welcome).isFirstTimeLaunch());
    }

    @Test
    public void welcomeOnALaterLaunchGoesStraightHome() {
        // Clears the flag before the screen is built; welcome must read it during setup, because
        // no click follows.
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        assertStarted(StartActivity.class);
        assertTrue(welcome.isFinishing());
    }
}
