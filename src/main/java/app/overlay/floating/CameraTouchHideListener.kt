/*
 * Drags the floating camera window the same way as the auto-hide variant, but a tap hides the more
 * panel and nothing is scheduled. The position lives only in the shared windowParams, so each
 * change is followed by FloatingCameraView.updateLayout to move the window.
 */
package app.overlay.floating

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.overlay.util.hide
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCameraView
import kotlin.math.abs

class CameraTouchHideListener(
    private val cameraView: FloatingCameraView
) : View.OnTouchListener {
    /**
     * Start values from ACTION_DOWN; a move adds the raw touch offset to these, so a 40 px
     * rightward finger move from x 50 puts the window at x 90.
     */
    private var startLayoutX: Int = 0
    private var startLayoutY: Int = 0
    private var startTouchX: Float = 0f
    private var startTouchY: Float = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.performClick()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startLayoutX = cameraView.windowParams.x
                startLayoutY = cameraView.windowParams.y
                startTouchX = event.rawX
                startTouchY = event.rawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                cameraView.windowParams.x = startLayoutX + (event.rawX - startTouchX).toInt()
                cameraView.windowParams.y = startLayoutY + (event.rawY - startTouchY).toInt()
                Log.i("on touch", "x: ${cameraView.windowParams.x}, y: ${cameraView.windowParams.y}")
                FloatingCameraView.updateLayout(cameraView)
                return true
            }

            MotionEvent.ACTION_UP -> {
                val dx = abs(startLayoutX - cameraView.windowParams.x)
                val dy = abs(startLayoutY - cameraView.windowParams.y)
                Log.i("different", "x: $dx, y: $dy")
                // A release within 10 pixels of the start on both axes is a tap; anything farther
                // is a drag and leaves the panel as it is.
                if (dx < 10 && dy < 10) {
                    cameraView.binding.constraintMore.hide()
                }
                // Also runs after a drag, so the final position is pushed to the window once more.
                FloatingCameraView.updateLayout(cameraView)
                Log.i("final coordinate","x: ${cameraView.windowParams.x}, y: ${cameraView.windowParams.y}")
            }
        }
        return false
    }
}
