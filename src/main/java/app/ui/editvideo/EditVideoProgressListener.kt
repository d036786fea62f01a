/*
 * Dialog handler that, on confirm, cancels the view model's processing, hides the root container
 * and sets the activity's editState to 1. Cancel and dismiss do nothing.
 */
package app.ui.editvideo

import app.dialogs.DialogActions
import app.overlay.util.hide
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity

class EditVideoProgressListener(private val activity: EditVideoActivity) : DialogActions {
    override fun onConfirm() {
        val currentActivity = activity
        currentActivity.viewModel.cancelProcessing()
        activity.binding.rootContainer.hide()
        activity.editState = 1
    }

    override fun onCancel() { }

    override fun onDismiss() { }
}
