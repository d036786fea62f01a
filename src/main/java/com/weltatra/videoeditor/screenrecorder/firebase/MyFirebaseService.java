/*
 * Turns each incoming push message that carries a notification payload into a local notification
 * that opens MainActivity when tapped. A message without that payload posts nothing. Title and
 * body come straight from the payload, and the notification is auto-cancelled once tapped.
 */
package com.weltatra.videoeditor.screenrecorder.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import com.weltatra.videoeditor.screenrecorder.R;

public class MyFirebaseService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(67108864);
            // The request code is always 0, so every notification resolves to the same
            // PendingIntent slot for this MainActivity intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 201326592);
            // The app name is the channel id.
            String channelId = getString(R.string.app_name);
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId).setSmallIcon(2131231409).setLargeIcon(BitmapFactory.decodeResource(getResources(), 2131231409)).setContentTitle(title).setContentText(body).setAutoCancel(true).setSound(defaultUri).setContentIntent(pendingIntent).setDefaults(NotificationCompat.DEFAULT_ALL).setPriority(NotificationCompat.PRIORITY_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // Notification channels exist only from API 26 on. Calling createNotificationChannel
            // again with the same id on each message does not add a second channel.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Channel human readable title", 3));
            }
            // The notification id is always 0, so a new message replaces any notification from
            // this service that is still showing.
            notificationManager.notify(0, builder.build());
        }
    }

    @Override
    public final void onNewToken(String token) {
    }
}
