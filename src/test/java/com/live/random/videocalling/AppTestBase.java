/*
 * Base for the Robolectric tests. Because ad fill switches and AdConfig values are static, they
 * would carry over between tests in one JVM, so they are reset before each test. Its helpers idle
 * the main looper, click views, wait for conditions with a real-time limit, and read the
 * started-activity queue that the Application's shadow keeps.
 */
package com.live.random.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.live.random.videocalling.AddClass.AdConfig;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.VideoServer;

/**
 * Every ad network unfilled, callFlag "1" and the server replacement up; helpers to drive screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetAppState() throws Exception {
        // Each of these is reset before every test. Otherwise a network filled in one test would
        // change the ad chain seen by the next.
        AudienceNetworkAds.fill = false;
        MobileAds.fill = false;
        StartAppSDK.fill = false;
        AdConfig.callFlag = "1";
        VideoServer.start();
    }

    static void idle() {
        // Runs only the tasks already due on the main looper and does not move the fake clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for up to 10 s, as network answers arrive. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Real time passes between idles so that background network threads can post their
        // answers, and each idle then delivers them.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(20);
        }
        // If 10 s go by without the condition, this assert fails the test.
        assertTrue(condition.getAsBoolean());
    }

    static void click(Activity activity, int viewId) {
        // performClick returns false when the view has no click listener, so an unwired button
        // fails here. The idle then runs whatever the click posted.
        assertTrue(activity.findViewById(viewId).performClick());
        idle();
    }

    /** The next activity intent that the app started. */
    static Intent nextStarted() {
        // Each call removes one intent, so starts are read in the order they happened and none is
        // seen twice.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    /** The next activity that the app started, asserted to be the given screen. */
    static Intent assertStarted(Class<?> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void assertNothingStarted() {
        // Null means no started activity is left in the queue.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
