/*
 * Hands MyFirebaseService messages built from raw extras and reads the notification manager
 * through its shadow. A message carrying notification fields must post exactly one notification
 * with its title and text, and that notification's content intent must open MainActivity. A
 * data-only message must post nothing.
 */
package com.weltatra.videoeditor.screenrecorder.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.messaging.RemoteMessage;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** A message as the platform hands it to the service: the intent's extras, keys in gcm.* form. */
    private static RemoteMessage message(String title, String body) {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        extras.putString("google.message_id", "1");
        // Title, body and the gcm.n.e flag are added only when a title is given, so message(null,
        // null) builds a message with no notification fields.
        if (title != null) {
            extras.putString("gcm.n.e", "1");
            extras.putString("gcm.notification.title", title);
            extras.putString("gcm.notification.body", body);
        }
        return new RemoteMessage(extras);
    }

    @Test
    public void aMessageWithANotificationPostsOneThatOpensHome() {
        MyFirebaseService service = Robolectric.setupService(MyFirebaseService.class);
        service.onMessageReceived(message("New tips", "Record in 1080p"));

        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New tips", shadowOf(posted).getContentTitle().toString());
        assertEquals("Record in 1080p", shadowOf(posted).getContentText().toString());
        // getSavedIntent reads the intent wrapped inside the PendingIntent, so the check is on the
        // screen a tap on the notification would open.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        Robolectric.setupService(MyFirebaseService.class).onMessageReceived(message(null, null));
        assertEquals(0, shadowOf(manager).size());
    }
}
