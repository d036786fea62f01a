package overlay

import android.view.View
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCameraView

/**
 * The camera bubble's filter button: each tap applies the next of the four filters, starting from
 * [filter].
 */
class FilterClickListener(private val cameraView: FloatingCameraView, private var filter: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        filter = (filter + 1) % 4
        cameraView.setFilter(filter)
    }
}
