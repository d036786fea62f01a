/*
 * Kind 0 reports an open request for the FileInfoDialog's item and closes the dialog. Kind 1
 * starts MainActivity from PurchaseSuccessActivity with set flags and a tracking extra. Other
 * kinds pass RecordSuccessActivity's file to the media scanner, and the scan result goes to a
 * MediaScanListener built with the same MIME type.
 */
package app.dialogs;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.json.MediaScanListener;
import filepicker.model.FilePickerItem;
import com.weltatra.videoeditor.screenrecorder.ui.component.iap_success.PurchaseSuccessActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.record_success.RecordSuccessActivity;

public final class ResultClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FileInfoDialog fileInfoDialog = (FileInfoDialog) this.target;
                Intrinsics.checkNotNullParameter(fileInfoDialog, "this$0");
                // The listener is called before dismiss, with the dialog's item as stored.
                fileInfoDialog.listener.onOpen(fileInfoDialog.item);
                fileInfoDialog.dismiss();
                return;
            case 1:
                PurchaseSuccessActivity purchaseSuccessActivity = (PurchaseSuccessActivity) this.target;
                Intrinsics.checkNotNullParameter(purchaseSuccessActivity, "this$0");
                Intent intent = new Intent(purchaseSuccessActivity, MainActivity.class);
                intent.setFlags(268468224);
                intent.putExtra("key_tracking_screen_from", "PurchaseSuccessActivity");
                purchaseSuccessActivity.startActivity(intent);
                return;
            default:
                RecordSuccessActivity recordSuccessActivity = (RecordSuccessActivity) this.target;
                int i3 = RecordSuccessActivity.LAYOUT_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(recordSuccessActivity, "this$0");
                FilePickerItem filePickerItem = recordSuccessActivity.getFileItem();
                // With no item nothing is scanned.
                if (filePickerItem != null) {
                    String str = filePickerItem.getFileType() == 1 ? "video/*" : "image/*";
                    MediaScannerConnection.scanFile(recordSuccessActivity, new String[]{filePickerItem.getFilePath()}, new String[]{str}, new MediaScanListener(str, recordSuccessActivity));
                    return;
                }
                return;
        }
    }

    public ResultClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
