package audio.capture

import android.media.MediaRecorder

/**
 * Reaching the maximum file size is reported as code 48; other infos are ignored.
 */
class RecorderInfoListener(private val recorder: HbRecorder) : MediaRecorder.OnInfoListener {
    override fun onInfo(mr: MediaRecorder, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            recorder.errorCallback(48, Exception("The file reached the designated max size"))
        }
    }
}
