/*
 * Shows the remaining whole seconds on the countdown view, hides the view for the last second,
 * then runs the finish action.
 */
package app.overlay.floating

import android.os.CountDownTimer
import app.overlay.util.hide
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.RecordCountdownView

class RecordCountdownTimer(
    private val countdownView: RecordCountdownView,
    private val onFinishAction: () -> Unit,
    duration: Long
) : CountDownTimer(duration, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division gives whole seconds, so 2999 ms shows 2 and 1500 ms shows 1. At 1000 ms
        // or less the view is hidden instead.
        if (millisUntilFinished > 1000) {
            countdownView.binding.label.text = (millisUntilFinished / 1000).toString()
        } else {
            countdownView.hide()
        }
    }

    override fun onFinish() {
        countdownView.hide()
        // Runs after hiding, so the view is gone when the action starts.
        onFinishAction.invoke()
    }
}
