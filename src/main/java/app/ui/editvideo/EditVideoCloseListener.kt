/*
 * Dialog handler that finishes the edit-video activity on confirm. Cancel and dismiss do nothing,
 * so the activity stays open.
 */
package app.ui.editvideo

import app.dialogs.DialogActions
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity

class EditVideoCloseListener(private val activity: EditVideoActivity) : DialogActions {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() { }

    override fun onDismiss() { }
}
