package app.jalrinia

import app.util.DateUtils
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity

/**
 * The player screen's progress updater: moves the slider and the time text to the playback
 * position, then runs again 100 ms later until the activity removes it from its handler.
 */
class ProgressUpdater(private val activity: VideoPlayerActivity, kind: Int) : Runnable {
    override fun run() {
        // Rounded down to the slider's 100 ms steps and kept inside its range.
        val position = activity.player.currentPosition / 100L * 100L
        activity.binding.seekBar.value = minOf(position.toFloat(), activity.binding.seekBar.valueTo)
        activity.binding.currentTimeText.text = DateUtils.formatHmsSeconds(position)
        activity.handler.postDelayed(this, 100L)
    }
}
