/*
 * Turns each incoming Firebase message into a system notification. onMessageReceived takes the
 * notification body, and showNotification builds an alert with a fixed title that plays the
 * default notification sound and opens PicImage when tapped. Because the notify id is always 0, a
 * new message replaces the previous notification rather than stacking beside it.
 */
package com.live.random.videocalling.Notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.live.random.videocalling.Activity.PicImage;
import com.live.random.videocalling.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        //display notification
        showNotification(remoteMessage.getNotification().getBody());
    }

    private void showNotification(String body) {
        Intent intent = new Intent(this, PicImage.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing PicImage in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_ONE_SHOT yields a PendingIntent that can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setSmallIcon(R.mipmap.logo);
        notificationBuilder.setContentTitle("Vid Cash");
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        notificationManager.notify(0,notificationBuilder.build());

    }
}
