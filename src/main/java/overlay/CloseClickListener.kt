package overlay

import android.view.View
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCameraView

/**
 * The camera bubble's close button: the host removes the bubble.
 */
class CloseClickListener(private val cameraView: FloatingCameraView) : View.OnClickListener {
    override fun onClick(v: View) {
        cameraView.listener.onCloseCamera()
    }
}
