/*
 * Runs as one JUnit test. It starts VideoServer, resolves the launch intent, then loops: each
 * started activity is built up to resumed, the main looper is idled, and its decor view is saved
 * as a numbered PNG. Between screens it polls the application's started-activity queue every 50
 * ms, and it stops once no new intent has come for QUIET_MILLIS after the last saved screen.
 */
package com.live.random.videocalling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.VideoServer;

/**
 * The start command: runs the app as a phone would, with Robolectric as the device. It launches the
 * manifest's MAIN/LAUNCHER activity with the server replacement up, opens each activity that the
 * app starts, and writes a picture of each screen to target/screens until no new screen comes for
 * a few seconds. It clicks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * The quiet window in milliseconds. If the last screen was saved at time t, the loop ends at
     * the first poll after t + 5000 that finds no intent.
     */
    private static final long QUIET_MILLIS = 5000;

    @Test
    public void start() throws Exception {
        VideoServer.start();
        Application app = RuntimeEnvironment.getApplication();
        File screens = new File("target/screens");
        screens.mkdirs();

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int count = 0;
        long lastScreen = System.currentTimeMillis();
        // Keeps going while there is an intent to handle or the quiet window hasn't run out. Each
        // new screen resets lastScreen and so extends the window.
        while (intent != null || System.currentTimeMillis() - lastScreen < QUIET_MILLIS) {
            if (intent != null) {
                // Loads the class named by the intent's explicit component. asSubclass throws
                // ClassCastException if that class isn't an Activity.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup runs create, start, postCreate, resume and visible, so the window is laid
                // out before it is drawn.
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                count++;
                System.out.println("screen " + count + ": " + screen.getName());
                // Files are named count-SimpleName.png. For example, a third screen of class Video
                // is saved as 3-Video.png. The count prefix keeps the files in order and keeps a
                // repeated screen from overwriting an earlier picture.
                save(activity.getWindow().getDecorView(), new File(screens, count + "-" + screen.getSimpleName() + ".png"));
                lastScreen = System.currentTimeMillis();
            }
            // Idling between polls lets the open screens run work already posted to the main
            // looper, which may start the next activity.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // getNextStartedActivity removes the intent it returns from the queue, so each start
            // is handled exactly once.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void save(View view, File file) throws Exception {
        // A view that was never measured has a width or height of 0, and createBitmap throws for
        // 0, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
