package overlay

import android.view.View
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCameraView

/**
 * The camera bubble's option button: switches the bubble between round and square, starting from
 * square when [shape] is 0.
 */
class OptionClickListener(private val cameraView: FloatingCameraView, private var shape: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        shape = 1 - shape
        cameraView.setShape(shape == 1)
    }
}
