/*
 * Stateless scan-completion callback shared through one static instance. Whatever path and URI
 * arrive, null included, it posts a CloseAppEvent carrying update_list_video in both fields to the
 * default EventBus for that event's subscribers.
 */
package app.ui.listeners;

import org.greenrobot.eventbus.EventBus;
import android.media.MediaScannerConnection;
import android.net.Uri;

import event.CloseAppEvent;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        EventBus.getDefault().post(new CloseAppEvent("update_list_video", "update_list_video"));
    }
}
