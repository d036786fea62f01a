package scan

import android.content.ContentUris
import android.media.MediaScannerConnection
import android.net.Uri
import filepicker.model.FilePickerItem

/** Gives the renamed item the MediaStore id of its scanned file. */
class ItemScanCallback(private val item: FilePickerItem, fileType: Int) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (uri != null) item.id = ContentUris.parseId(uri)
    }
}
