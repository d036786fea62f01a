/*
 * Runs on whatever thread posts it, such as the service's handler after a scan listener has
 * finalized the MediaStore row. The result dialog step depends on overlay permission.
 */
package audio.capture;

import org.greenrobot.eventbus.EventBus;
import android.provider.Settings;

import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;

import app.dialogs.AdResultDialog;
import event.CloseAppEvent;
import filepicker.model.FilePickerItem;

/**
 * Broadcasts a video list update and the finished recording, then reports the saved file path.
 */
public final class UpdateListRunnable implements Runnable {

    public final FilePickerItem pickerItem;
    public final String filePath;
    public final ScreenRecordService service;

    public UpdateListRunnable(ScreenRecordService screenRecordService, FilePickerItem filePickerItem, String str) {
        this.service = screenRecordService;
        this.pickerItem = filePickerItem;
        this.filePath = str;
    }

    @Override
    public final void run() {
        ScreenRecordService screenRecordService = this.service;
        FilePickerItem filePickerItem = this.pickerItem;
        String str = this.filePath;
        int i = ScreenRecordService.ACCENT_COLOR;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenRecordService, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePickerItem, "$filePickerItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$filePath");
        // Sent before the record_complete event, so subscribers receive the list refresh first.
        EventBus.getDefault().post(new CloseAppEvent("update_list_video", "update_list_video"));
        // The processing screen shows the finished recording.
        EventBus.getDefault().post(new CloseAppEvent("record_complete", filePickerItem));
        // With overlay permission, the service's result dialog shows the item if the dialog
        // exists; without it, only the toast appears. The path toast is shown in both cases.
        if (Settings.canDrawOverlays(screenRecordService)) {
            AdResultDialog adResultDialog = screenRecordService.progressDialog;
            if (adResultDialog != null) {
                adResultDialog.showResult(filePickerItem);
            }
            screenRecordService.showToast(str);
            return;
        }
        screenRecordService.showToast(str);
    }
}
