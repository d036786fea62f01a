/*
 * Sends one click to one of three actions, picked by a kind code fixed at construction, and casts
 * the stored target to the type that kind expects. Kind 0 runs a ConfirmDialog's confirm callback.
 * Kind 1 opens the resolution choice list in VideoSettingsDialog. Any other kind pauses a
 * VideoPlayerActivity and passes its current file to the media scanner. Kind and target must
 * match, or the cast throws ClassCastException.
 */
package app.dialogs;

import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.share.ShareMediaScanListener;
import app.binding.StatsBinding;
import app.setting.VideoSettingsDialog;
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;
import filepicker.model.FilePickerItem;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 or 1 falls through to the video player
     * branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConfirmDialog dialog = (ConfirmDialog) this.target;
                // Throws at once if the target is null, before any callback runs.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.getOnConfirm().invoke();
                return;
            case 1:
                final VideoSettingsDialog settingsDialog = (VideoSettingsDialog) this.target;
                Intrinsics.checkNotNullParameter(settingsDialog, "this$0");
                // R.string.resolution
                String string = settingsDialog.getContext().getString(2132017836);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.resolution)");
                TextView textView = ((StatsBinding) settingsDialog.getBinding()).detailText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResolutionValue");
                // The dialog title, the detail text view from the binding and the resolution list
                // all go to showSelectionDialog, tagged with the RESOLUTION setting type.
                settingsDialog.showSelectionDialog(string, textView, settingsDialog.getResolutions(), VideoSettingsDialog.SettingType.RESOLUTION);
                return;
            default:
                final VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                // Playback is paused before the item check, so the click pauses the video even
                // when no item exists.
                videoPlayerActivity.pausePlayback();
                FilePickerItem filePickerItem = videoPlayerActivity.getVideoItem();
                // With no current item nothing is scanned, and the click only pauses playback.
                if (filePickerItem != null) {
                    // The scan result goes to ShareMediaScanListener; nothing further happens here.
                    MediaScannerConnection.scanFile(videoPlayerActivity, new String[]{filePickerItem.getFilePath()}, new String[]{"video/*"}, new ShareMediaScanListener("video/*", videoPlayerActivity));
                    return;
                }
                return;
        }
    }

    /**
     * Argument order is target first, then kind.
     */
    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
