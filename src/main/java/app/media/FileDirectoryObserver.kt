package app.media

import android.os.FileObserver
import java.io.File

/** Watches one directory and hands each event to the listener with the file it concerns. */
class FileDirectoryObserver(private val path: String, private val listener: FileEventListener) :
    FileObserver(path) {

    interface FileEventListener {
        fun onEvent(event: Int, file: File)
    }

    override fun onEvent(event: Int, name: String?) {
        // Events on the directory itself come without a name.
        listener.onEvent(event and ALL_EVENTS, if (name == null) File(path) else File(path, name))
    }
}
