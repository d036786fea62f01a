package base

import android.media.MediaScannerConnection
import android.net.Uri
import com.weltatra.videoeditor.screenrecorder.ui.component.video.VideoFragment

/** Redraws the renamed row once its new file has been scanned. */
class MediaScanCallback(private val fragment: VideoFragment, private val position: Int) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        fragment.activity?.runOnUiThread { fragment.adapter.notifyItemChanged(position) }
    }
}
