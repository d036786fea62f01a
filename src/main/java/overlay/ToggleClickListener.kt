package overlay

import android.view.View
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCameraView

/**
 * The camera bubble's toggle button: closes an open camera, opens a closed one.
 */
class ToggleClickListener(private val cameraView: FloatingCameraView) : View.OnClickListener {
    override fun onClick(v: View) {
        cameraView.toggleExpanded()
    }
}
