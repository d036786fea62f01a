package loader

import app.media.MediaStoreQuery
import app.media.model.MediaItem2
import app.util.FileUtil
import java.util.concurrent.Callable

/** Reads every video (fileType 1) or every image (any other type) on the device's storage. */
class MediaQueryCallable(private val fileType: Int, private val query: MediaStoreQuery) :
    Callable<ArrayList<MediaItem2>> {
    override fun call(): ArrayList<MediaItem2> =
        if (fileType == 1) query.queryVideos(FileUtil.externalStorageRoot)
        else query.queryImages(FileUtil.externalStorageRoot)
}
