package audio.capture

import android.media.MediaRecorder

/**
 * A MediaRecorder error ends the recording as a failed start (code 38).
 */
class RecorderErrorListener(private val recorder: HbRecorder) : MediaRecorder.OnErrorListener {
    override fun onError(mr: MediaRecorder, what: Int, extra: Int) {
        recorder.errorCallback(38, Exception("MediaRecorder error $what, $extra"))
    }
}
