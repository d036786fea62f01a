package app.query

import app.media.MediaStoreQuery
import app.media.model.MediaItem2
import app.util.FileUtil
import java.util.concurrent.Callable

/** Reads the newest [count] screenshots of the app's folder from MediaStore. */
class LatestPhotoCallable(private val query: MediaStoreQuery, private val count: Int) :
    Callable<ArrayList<MediaItem2>> {
    override fun call(): ArrayList<MediaItem2> = ArrayList(query.queryImages(FileUtil.screenshotDir).take(count))
}
