package base

import app.media.MediaStoreQuery
import java.util.concurrent.Callable

/** Reads the recordings of the app's folder from MediaStore, newest first. */
class VideoQueryTask(private val query: MediaStoreQuery) : Callable<MutableList<Any>> {
    override fun call(): MutableList<Any> = ArrayList(query.getVideoItems())
}
