/*
 * Drags the floating screenshot window and forwards the gesture to its listener. ACTION_DOWN
 * removes any pending dragHelper run from the view's handler and refreshes image visibility. Moves
 * place the window at the start point plus the raw finger offset. ACTION_UP reports a tap if the
 * window barely moved, reports the end, snaps x to 0 and posts dragHelper again after 3 seconds.
 */
package app.overlay.floating

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingScreenShotView
import kotlin.math.abs

class FloatingScreenShotTouchListener(private val screenShotView: FloatingScreenShotView) :
    View.OnTouchListener {
    private var startLayoutX: Int = 0
    private var startLayoutY: Int = 0
    private var startTouchX: Float = 0f
    private var startTouchY: Float = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.performClick()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startLayoutX = screenShotView.windowParams.x
                startLayoutY = screenShotView.windowParams.y
                startTouchX = event.rawX
                startTouchY = event.rawY
                try {
                    // Removing the dragHelper posted by an earlier release keeps it from firing
                    // during this drag.
                    screenShotView.handler.removeCallbacks(screenShotView.dragHelper)
                } catch (e: Exception) { }
                screenShotView.updateImageVisibility()
                screenShotView.listener.onDragStart()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Unlike the collapse view, x is not negated: a start x of 20 plus a 15 px finger
                // move gives 35.
                screenShotView.windowParams.x =
                    startLayoutX + (event.rawX - startTouchX).toInt()
                screenShotView.windowParams.y = startLayoutY + (event.rawY - startTouchY).toInt()
                Log.i(
                    "on touch",
                    "x: ${screenShotView.windowParams.x}, y: ${screenShotView.windowParams.y}"
                )
                screenShotView.windowManager.updateViewLayout(
                    screenShotView,
                    screenShotView.windowParams
                )
                screenShotView.listener.onDragMove(screenShotView.windowParams.x, screenShotView.windowParams.y)
                return true
            }

            MotionEvent.ACTION_UP -> {
                val dx = abs(startLayoutX - screenShotView.windowParams.x)
                val dy = abs(startLayoutY - screenShotView.windowParams.y)
                Log.i("different", "x: $dx, y: $dy")
                // A window shift under 10 pixels on both axes counts as a tap, for example from
                // (0, 300) to (4, 306).
                if (dx < 10 && dy < 10) {
                    screenShotView.listener.onTap()
                }
                // Sent before x is reset, so the listener receives the dragged position.
                screenShotView.listener.onDragEnd(screenShotView.windowParams.x, screenShotView.windowParams.y)
                // The horizontal position returns to 0 on every release; y is kept.
                screenShotView.windowParams.x = 0
                screenShotView.windowManager.updateViewLayout(
                    screenShotView,
                    screenShotView.windowParams
                )
                try {
                    // Rearms dragHelper to run 3000 ms after the finger lifts.
                    screenShotView.handler.postDelayed(screenShotView.dragHelper, 3000L)
                } catch (e: Exception) { }
                Log.i(
                    "final coordinate",
                    "x: ${screenShotView.windowParams.x}, y: ${screenShotView.windowParams.y}"
                )
            }
        }
        return false
    }

}
