package task;

import android.media.MediaScannerConnection;
import android.view.View;

import com.weltatra.videoeditor.screenrecorder.ui.component.edit_image.EditImageActivity;

import org.greenrobot.eventbus.EventBus;

import event.CloseAppEvent;

/**
 * After the editor's wait: the saved copy is scanned into MediaStore, the screenshot list is told
 * to update, and the editor closes.
 */
public final class ProgressRunnable implements Runnable {
    public final EditImageActivity activity;
    public final String outputPath;

    public ProgressRunnable(EditImageActivity activity, String outputPath, int kind) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public final void run() {
        activity.I.setVisibility(View.GONE);
        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{outputPath}, new String[]{"image/png"},
                (path, uri) -> EventBus.getDefault().post(new CloseAppEvent("update_list_image", "update_list_image")));
        activity.finish();
    }
}
