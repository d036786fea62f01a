/*
 * Stores a reported floating-view position on the service as lastVisibilityFlag (x) and
 * lastOverlayFlag (y), and resets both to -1; FloatingTouchHandler compares drag points against
 * these values.
 */
package audio.capture

import app.overlay.floating.FloatingPositionCallback
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService

/**
 * Bridge setting floating view positions on [ScreenRecordService].
 */
class FloatingPositionBridge(
    private val service: ScreenRecordService,
) : FloatingPositionCallback {
    override fun onPositionChanged(x: Int, y: Int) {
        service.lastVisibilityFlag = x
        service.lastOverlayFlag = y
    }

    override fun onPositionReset() {
        service.lastVisibilityFlag = -1
        service.lastOverlayFlag = -1
    }
}
