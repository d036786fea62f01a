/*
 * Handles navigation and back-style clicks. Kind 0 marks option 1 and reports mode 1 to the
 * ModeDialog listener. Kind 1 handles the first flagged state of EditVideoActivity, or finishes
 * the activity when no flag is set. Other kinds pause the editor's playback and launch the file
 * picker through the fragment's result launcher, so the result goes to that launcher's callback.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.base3.EditVideoControllerFragment;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.FilePickerActivity;

/**
 * Kind 0 expects ModeDialog, 1 EditVideoActivity, and any other value EditVideoControllerFragment.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ModeDialog modeDialog = (ModeDialog) this.target;
                Intrinsics.checkNotNullParameter(modeDialog, "this$0");
                // The highlight is updated before the listener hears of the choice.
                modeDialog.highlightOption1();
                modeDialog.getListener().onModeSelected(1);
                return;
            case 1:
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.target;
                Intrinsics.checkNotNullParameter(editVideoActivity, "this$0");
                // Checked in the same order as ConfirmClickListener's kind 1. Here resetEditor
                // runs without confirmEditing, and the resolution panel call passes true without
                // applySpeed.
                if (editVideoActivity.getExportPending()) {
                    editVideoActivity.resetEditor();
                    return;
                } else if (editVideoActivity.getResolutionPanelOpen()) {
                    editVideoActivity.openResolutionPanel(true);
                    return;
                } else if (editVideoActivity.getPlayerPanelOpen()) {
                    editVideoActivity.openPlayerController();
                    return;
                } else {
                    // Reached only when no state flag is set.
                    editVideoActivity.finish();
                    return;
                }
            default:
                EditVideoControllerFragment controllerFragment = (EditVideoControllerFragment) this.target;
                Intrinsics.checkNotNullParameter(controllerFragment, "this$0");
                FragmentActivity activity = controllerFragment.getActivity();
                // If the fragment is detached, the click is ignored and playback is not paused.
                if (activity != null) {
                    controllerFragment.getEditActivity().pausePlayback();
                    Intent intent = new Intent(activity, FilePickerActivity.class);
                    // The tracking extra is the host activity's simple class name plus "_Edit",
                    // e.g. "EditVideoActivity_Edit" when the host is EditVideoActivity.
                    intent.putExtra("key_tracking_screen_from", activity.getClass().getSimpleName() + "_Edit");
                    controllerFragment.getResultLauncher().launch(intent);
                    return;
                }
                return;
        }
    }

    public NavClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
