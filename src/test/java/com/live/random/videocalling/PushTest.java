/*
 * Feeds one push message straight into MyFirebaseMessagingService.onMessageReceived and reads the
 * result back from Robolectric's shadow NotificationManager. It expects exactly one notification
 * titled Vid Cash with the message as its text, auto-cancel set, and a content intent that opens
 * the PicImage splash screen.
 */
package com.live.random.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.live.random.videocalling.Activity.PicImage;
import com.live.random.videocalling.Notification.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class PushTest extends AppTestBase {

    @Test
    public void aPushMessageBecomesAVidCashNotificationThatOpensTheSplash() {
        // The service is only created, never started, so the message arrives by a direct call
        // rather than through any Firebase delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("New people are online"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // getAllNotifications lists every notification posted during the test, so a size of 1 also
        // rules out a duplicate post.
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Vid Cash", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New people are online", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tests the bit rather than equality, since other flags may be set alongside
        // FLAG_AUTO_CANCEL.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The PendingIntent's saved Intent is read through its shadow to reach the target
        // component's class name.
        assertEquals(PicImage.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
