/*
 * Drags the floating camera window by the finger's raw screen offset and treats a short release as
 * a tap that shows the more panel. ACTION_DOWN saves the window and touch start points.
 * ACTION_MOVE writes start plus offset into the shared windowParams and relays it out through
 * FloatingCameraView.updateLayout. ACTION_UP compares the final window position with the saved
 * one.
 */
package app.overlay.floating

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.overlay.util.show
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCameraView
import kotlin.math.abs

class CameraTouchAutoHideListener(
    private val cameraView: FloatingCameraView
) : View.OnTouchListener {
    /**
     * Window position captured at ACTION_DOWN; every move is measured from it, not from the
     * previous move.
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
                // Returning true claims the gesture, so the later move and up events reach this
                // listener.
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
                // Under 10 pixels on both axes counts as a tap: starting at (100, 200) and
                // releasing at (105, 208) gives dx 5 and dy 8, so the panel shows, while ending at
                // (112, 200) counts as a drag.
                if (dx < 10 && dy < 10) {
                    cameraView.binding.constraintMore.show()
                    try {
                        // Queues the view's autoHideTask to run 3000 ms after the panel appears.
                        cameraView.handler.postDelayed(cameraView.autoHideTask, 3000L)
                    } catch (e: Exception) { }
                }
                FloatingCameraView.updateLayout(cameraView)
                Log.i("final coordinate","x: ${cameraView.windowParams.x}, y: ${cameraView.windowParams.y}")
            }
        }
        return false
    }
}
