/*
 * Opens CaptureSuccessActivity from the recording service for one picker item when run, passing
 * the item to the activity as JSON under the "item" extra.
 */
package audio.capture;

import android.content.Intent;

import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;
import com.weltatra.videoeditor.screenrecorder.ui.component.capture_success.CaptureSuccessActivity;

import filepicker.model.FilePickerItem;
import utils.FilePickerUtils;

/**
 * After a screenshot is scanned, shows it on CaptureSuccessActivity.
 */
public final class UpdateImageListRunnable implements Runnable {

    public final FilePickerItem pickerItem;
    public final ScreenRecordService service;

    public UpdateImageListRunnable(ScreenRecordService screenRecordService, FilePickerItem filePickerItem, String str) {
        this.service = screenRecordService;
        this.pickerItem = filePickerItem;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(service, CaptureSuccessActivity.class);
        intent.putExtra("item", FilePickerUtils.toJson(pickerItem));
        // A service is not an activity, so starting an activity from it needs a new task; without
        // this flag startActivity throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
    }
}
