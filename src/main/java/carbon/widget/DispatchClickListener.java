package carbon.widget;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;

import app.base3.EditPagerFragment;
import app.binding.StatsBinding;
import app.dialogs.InputDialog;
import app.dialogs.MessageDialog;
import app.setting.VideoSettingsDialog;

/**
 * 事件分发点击
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * kind picks the branch in onClick and fixes the type target must have: 0 Chip, 1
     * StyledPlayerControlView, 2 InputDialog, 3 EditPagerFragment, 4 VideoSettingsDialog, any
     * other value VideoPlayerActivity. A mismatched pair throws ClassCastException on click.
     */
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                Chip.b_2 dismissListener = chip.U;
                // U may be unset, and the click then does nothing.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return;
            case 1:
                StyledPlayerControlView.a((StyledPlayerControlView) target, view);
                return;
            case 2:
                InputDialog inputDialog = (InputDialog) target;
                int defaultState = InputDialog.DEFAULT_STATE;
                nk.k_2.h(inputDialog, "this$0");
                inputDialog.dismiss();
                return;
            case 3:
                EditPagerFragment editPagerFragment = (EditPagerFragment) target;
                int initialTab = EditPagerFragment.INITIAL_TAB;
                nk.k_2.h(editPagerFragment, "this$0");
                editPagerFragment.cancelEditing();
                return;
            case 4:
                VideoSettingsDialog videoSettingsDialog = (VideoSettingsDialog) target;
                int defaultResolution = VideoSettingsDialog.DEFAULT_RESOLUTION;
                nk.k_2.h(videoSettingsDialog, "this$0");
                String string = videoSettingsDialog.getContext().getString(R.string.tv_setting_fps);
                nk.k_2.g(string, "context.getString(R.string.tv_setting_fps)");
                // getBinding() must return a StatsBinding here, or the cast fails.
                android.widget.TextView tvFpsValue = ((StatsBinding) videoSettingsDialog.getBinding()).tvFpsValue;
                nk.k_2.g(tvFpsValue, "binding.tvFpsValue");
                videoSettingsDialog.showOptions(string, tvFpsValue, videoSettingsDialog.fpsOptions, VideoSettingsDialog.SettingType.FPS);
                return;
            default:
                // Every kind outside 0 to 4 lands here.
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) target;
                int initialPosition = VideoPlayerActivity.INITIAL_POSITION;
                nk.k_2.h(videoPlayerActivity, "this$0");
                // Playback is paused before the delete prompt appears, and this branch does not
                // resume it.
                videoPlayerActivity.pausePlayback();
                String title = videoPlayerActivity.getString(R.string.delete_file_from_device);
                nk.k_2.g(title, "getString(R.string.delete_file_from_device)");
                String content = videoPlayerActivity.getString(2132017521);
                nk.k_2.g(content, "getString(R.string.file_…l_be_deleted_permanently)");
                String textGo = videoPlayerActivity.getString(R.string.btn_delete);
                nk.k_2.g(textGo, "getString(R.string.btn_delete)");
                String textCancel = videoPlayerActivity.getString(R.string.cancel);
                nk.k_2.g(textCancel, "getString(R.string.cancel)");
                // The callback is bound to this activity, and MessageDialog gets it along with the
                // delete and cancel labels.
                VideoPlayerActivity.DeleteConfirmListener actionCallback = new VideoPlayerActivity.DeleteConfirmListener(videoPlayerActivity);
                MessageDialog messageDialog = new MessageDialog(videoPlayerActivity, title, content, textGo, textCancel, actionCallback);
                messageDialog.show();
                return;
        }
    }
}
