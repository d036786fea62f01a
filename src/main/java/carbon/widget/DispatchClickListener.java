/*
 * Routes one click to one of four screens, chosen by kind. Case 2 dismisses an InputDialog, and 3
 * cancels editing in an EditPagerFragment. Case 4 opens the FPS selection from a
 * VideoSettingsDialog. Any other value pauses a VideoPlayerActivity and asks to confirm deleting
 * the file. The listener holds nothing beyond its two final fields, so one instance can serve
 * several views.
 */
package carbon.widget;

import android.view.View;

import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;

import app.base3.EditPagerFragment;
import app.binding.StatsBinding;
import app.dialogs.InputDialog;
import app.dialogs.MessageDialog;
import app.setting.VideoSettingsDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 事件分发点击
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * kind picks the branch in onClick and fixes the type target must have: 2 InputDialog, 3
     * EditPagerFragment, 4 VideoSettingsDialog, any other value VideoPlayerActivity. A mismatched
     * pair throws ClassCastException on click.
     */
    public final int kind;
    /**
     * The owner the click acts on. It is stored as Object and cast only inside onClick, so a wrong
     * type surfaces at click time, not at construction.
     */
    public final Object target;

    /**
     * Parameters come as target then kind, the reverse of the field order.
     */
    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                InputDialog inputDialog = (InputDialog) target;
                int defaultState = InputDialog.DEFAULT_STATE;
                // A null target fails here with an exception naming this$0, before any method is
                // called on it.
                Intrinsics.checkNotNullParameter(inputDialog, "this$0");
                inputDialog.dismiss();
                return;
            case 3:
                EditPagerFragment editPagerFragment = (EditPagerFragment) target;
                int initialTab = EditPagerFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(editPagerFragment, "this$0");
                editPagerFragment.cancelEditing();
                return;
            case 4:
                VideoSettingsDialog videoSettingsDialog = (VideoSettingsDialog) target;
                int defaultResolution = VideoSettingsDialog.DEFAULT_RESOLUTION;
                Intrinsics.checkNotNullParameter(videoSettingsDialog, "this$0");
                // The selection dialog's title is the tv_setting_fps string, read through the
                // dialog's own context.
                String string = videoSettingsDialog.getContext().getString(R.string.tv_setting_fps);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.tv_setting_fps)");
                // getBinding is cast to StatsBinding. Its subtitleText view is handed to
                // showSelectionDialog together with the FPS options and SettingType.FPS.
                android.widget.TextView tvFpsValue = ((StatsBinding) videoSettingsDialog.getBinding()).subtitleText;
                Intrinsics.checkNotNullExpressionValue(tvFpsValue, "binding.tvFpsValue");
                videoSettingsDialog.showSelectionDialog(string, tvFpsValue, videoSettingsDialog.getFpsOptions(), VideoSettingsDialog.SettingType.FPS);
                return;
            default:
                // Every kind outside 2 to 4 lands here.
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) target;
                int initialPosition = VideoPlayerActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                // Playback is paused first, so it is halted before the confirmation appears.
                videoPlayerActivity.pausePlayback();
                String title = videoPlayerActivity.getString(R.string.delete_file_from_device);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.delete_file_from_device)");
                String content = videoPlayerActivity.getString(2132017521);
                Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.file_…l_be_deleted_permanently)");
                String textGo = videoPlayerActivity.getString(R.string.btn_delete);
                Intrinsics.checkNotNullExpressionValue(textGo, "getString(R.string.btn_delete)");
                String textCancel = videoPlayerActivity.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(textCancel, "getString(R.string.cancel)");
                // DeleteConfirmListener is given the activity and passed to MessageDialog as the
                // action callback. What happens on confirm is decided there.
                VideoPlayerActivity.DeleteConfirmListener actionCallback = new VideoPlayerActivity.DeleteConfirmListener(videoPlayerActivity);
                // Arguments are title, body, confirm label (btn_delete) and cancel label, in that
                // order.
                MessageDialog messageDialog = new MessageDialog(videoPlayerActivity, title, content, textGo, textCancel, actionCallback);
                messageDialog.show();
                return;
        }
    }
}
