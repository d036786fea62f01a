package base

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import com.weltatra.videoeditor.screenrecorder.ui.component.video.VideoFragment

/** Shares the scanned file through a chooser once the scan has given its uri. */
class ShareScanCallback(private val mimeType: String, private val fragment: VideoFragment) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        val context = fragment.context ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = mimeType
        context.startActivity(Intent.createChooser(intent, null))
    }
}
