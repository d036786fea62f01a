/*
 * Drags the collapsed floating window and reports the gesture to its listener: start, each move, a
 * tap and the end. ACTION_DOWN cancels the pending auto collapse and shows the opacity icon. Moves
 * update the window through its WindowManager. ACTION_UP snaps x back to 0 and schedules auto
 * collapse again, so each completed gesture ends with the timer rearmed.
 */
package app.overlay.floating

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCollapseView
import kotlin.math.abs

class FloatingCollapseTouchListener(private val collapseView: FloatingCollapseView) :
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
                startLayoutX = collapseView.windowParams.x
                startLayoutY = collapseView.windowParams.y
                startTouchX = event.rawX
                startTouchY = event.rawY
                // Cancelling first keeps the view from collapsing while the finger is down.
                collapseView.cancelAutoCollapse()
                collapseView.showOpacityIcon()
                collapseView.listener.onDragStart()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // The stored x is the negated sum of start and offset: from a start x of 0, moving
                // the finger 30 px right stores -30.
                collapseView.windowParams.x =
                    -(startLayoutX + (event.rawX - startTouchX).toInt())
                collapseView.windowParams.y = startLayoutY + (event.rawY - startTouchY).toInt()
                Log.i(
                    "on touch",
                    "x: ${collapseView.windowParams.x}, y: ${collapseView.windowParams.y}"
                )
                collapseView.windowManager.updateViewLayout(
                    collapseView,
                    collapseView.windowParams
                )
                // The listener gets the position after the window has already been moved.
                collapseView.listener.onDragMove(collapseView.windowParams.x, collapseView.windowParams.y)
                return true
            }

            MotionEvent.ACTION_UP -> {
                val dx = abs(startLayoutX - collapseView.windowParams.x)
                val dy = abs(startLayoutY - collapseView.windowParams.y)
                Log.i("different", "x: $dx, y: $dy")
                // The tap test uses the same 10 pixel bound on window displacement as the other
                // touch listeners.
                if (dx < 10 && dy < 10) {
                    collapseView.listener.onTap()
                }
                // Reported before x is reset, so the listener sees where the drag ended rather
                // than 0.
                collapseView.listener.onDragEnd(collapseView.windowParams.x, collapseView.windowParams.y)
                // Only the horizontal position snaps back; y keeps the dragged value.
                collapseView.windowParams.x = 0
                collapseView.windowManager.updateViewLayout(
                    collapseView,
                    collapseView.windowParams
                )
                collapseView.scheduleAutoCollapse()
                Log.i(
                    "final coordinate",
                    "x: ${collapseView.windowParams.x}, y: ${collapseView.windowParams.y}"
                )
            }
        }
        return false
    }
}
