/*
 * Reacts to a finished media scan by posting a CloseAppEvent with "update_list_video" on the
 * default EventBus, whatever path or URI was scanned.
 */
package app.ui.editvideo;

import android.media.MediaScannerConnection;
import android.net.Uri;

import event.CloseAppEvent;
import org.greenrobot.eventbus.EventBus;

public final class MediaScanNotifier implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * It holds no state, so one shared instance serves every scan.
     */
    public static final MediaScanNotifier instance = new MediaScanNotifier();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        EventBus.getDefault().post(new CloseAppEvent("update_list_video", "update_list_video"));
    }
}
