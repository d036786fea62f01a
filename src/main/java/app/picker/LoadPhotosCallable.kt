package app.picker

import app.media.MediaStoreQuery
import app.media.model.MediaItem2
import app.util.FileUtil
import java.util.concurrent.Callable

/** Reads the screenshots of the app's folder from MediaStore, newest first. */
class LoadPhotosCallable(private val query: MediaStoreQuery) : Callable<ArrayList<MediaItem2>> {
    override fun call(): ArrayList<MediaItem2> = query.queryImages(FileUtil.screenshotDir)
}
