package listener

import app.dialogs.DialogActions
import com.arthenica.ffmpegkit.FFmpegKit
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity

/**
 * The compress screen's "cancel anyway?" dialog: confirm stops the running compression, whose
 * cancel result then reaches the screen; cancel keeps it running.
 */
class DialogCancelListener(private val activity: CompressVideoActivity) : DialogActions {
    override fun onConfirm() {
        activity.dialog?.dismiss()
        FFmpegKit.cancel()
    }

    override fun onCancel() {
        activity.dialog?.dismiss()
    }

    override fun onDismiss() { }
}
