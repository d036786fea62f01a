/*
 * Turns drags of the floating controls into close actions on ScreenRecordService. A drag point
 * counts as near when recording is not paused, the position stored by FloatingPositionBridge is
 * valid, and the point is within 150 of it on both axes. onDragMove shows the ready-to-close hint
 * while the point is not near, and onDragEnd at a near point turns the floating ball off.
 */
package audio.capture

import org.greenrobot.eventbus.EventBus
import android.view.View
import event.CloseAppEvent
import app.overlay.floating.FloatingDragCallback
import app.overlay.util.hide
import app.overlay.util.toggleVisibility
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService

/**
 * Handles touch interactions for the floating recorder controls.
 */
class FloatingTouchHandler(
    private val service: ScreenRecordService,
) : FloatingDragCallback {
    override fun onTap() {
        service.refreshFloatingViews()
    }

    /**
     * The close target is animated away when a drag starts, unless recording is paused.
     */
    override fun onDragStart() {
        if (!service.hbRecorder.paused)
            service.closeView?.closeWithAnimation()
    }

    override fun onDragMove(x: Int, y: Int) {
        if (
            service.hbRecorder.paused ||
            service.lastVisibilityFlag <= -2 ||
            service.lastOverlayFlag <= -1 ||
            Math.abs(service.lastVisibilityFlag - x) > 150 ||
            Math.abs(service.lastOverlayFlag - y) > 150
        ) {
            service.closeView?.showReadyToClose()
            service.collapseView?.showOpacityIcon()
        } else {
            service.closeView?.hideReadyToClose()
            // While the collapsed view's text is visible, its image views are left as they are.
            if (service.collapseView?.binding?.textView?.visibility == View.VISIBLE) return
            service.collapseView?.binding?.imgView?.hide()
            service.collapseView?.binding?.imgViewOpacityRed?.hide()
            service.collapseView?.binding?.imgViewOpacity?.hide()
        }
    }

    /**
     * Example: with a stored position of 500, 1800, a drop at 560, 1700 is within 150 on both
     * axes. show_floating_ball is then stored false, CloseAppEvent is posted to EventBus and
     * collapseView is toggled. A drop at 700, 1700 only hides closeView. After a reset both stored
     * values are -1, so no drop closes the ball.
     */
    override fun onDragEnd(x: Int, y: Int) {
        if (
            !service.hbRecorder.paused &&
            service.lastVisibilityFlag > -2 &&
            service.lastOverlayFlag > -1 &&
            Math.abs(service.lastVisibilityFlag - x) <= 150 &&
            Math.abs(service.lastOverlayFlag - y) <= 150
        ) {
            service.preferences.putBoolean("show_floating_ball", false)
            EventBus.getDefault().post(CloseAppEvent("toggle_floating_ball", "toggle_floating_ball"))
            service.collapseView?.toggleVisibility()
            service.closeView?.hide()
        } else {
            service.closeView?.hide()
        }
    }
}
