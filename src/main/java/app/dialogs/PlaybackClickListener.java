/*
 * Kind 0 reports a play request for the FileInfoDialog's item and closes the dialog. Kind 1 opens
 * the resolution and FPS panel of EditVideoActivity. Other kinds open VideoPlayerActivity for
 * RecordSuccessActivity's file, passing the item as JSON along with extras that name the result
 * screen as the source.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.record_success.RecordSuccessActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;
import filepicker.model.FilePickerItem;
import utils.FilePickerUtils;

public final class PlaybackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FileInfoDialog fileInfoDialog = (FileInfoDialog) this.target;
                Intrinsics.checkNotNullParameter(fileInfoDialog, "this$0");
                // The listener gets the item before the dialog is dismissed.
                fileInfoDialog.listener.onPlay(fileInfoDialog.item);
                fileInfoDialog.dismiss();
                return;
            case 1:
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.target;
                Intrinsics.checkNotNullParameter(editVideoActivity, "this$0");
                editVideoActivity.showResolutionFpsPanel();
                return;
            default:
                RecordSuccessActivity recordSuccessActivity = (RecordSuccessActivity) this.target;
                int i3 = RecordSuccessActivity.LAYOUT_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(recordSuccessActivity, "this$0");
                Intent intent = new Intent(recordSuccessActivity, VideoPlayerActivity.class);
                FilePickerItem filePickerItem = recordSuccessActivity.getFileItem();
                // Throws NullPointerException if the activity has no file item, so the item must
                // be set before this click.
                Intrinsics.checkNotNull(filePickerItem);
                // The item travels as a JSON string from FilePickerUtils.toJson under the "item"
                // key.
                intent.putExtra("item", FilePickerUtils.toJson(filePickerItem));
                intent.putExtra("from_result", true);
                intent.setFlags(335544320);
                // The tracking extra is a fixed string here, not built from the class name.
                intent.putExtra("key_tracking_screen_from", "RecordSuccessActivity");
                recordSuccessActivity.startActivity(intent);
                return;
        }
    }

    public PlaybackClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
