package app.dialogs

import android.view.View
import app.base3.EditVolumeFragment
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity

/**
 * kind picks the cast: 0 expects a ModeDialog, any other value an EditVolumeFragment. Any other
 * target type throws ClassCastException.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                target as ModeDialog
                // Done highlights option 3 and reports mode 3.
                target.highlightOption3()
                target.listener.onModeSelected(3)
            }
            else -> {
                target as EditVolumeFragment
                val editVideoActivity = target.requireActivity() as EditVideoActivity
                editVideoActivity.openPlayerController()
            }
        }
    }
}
