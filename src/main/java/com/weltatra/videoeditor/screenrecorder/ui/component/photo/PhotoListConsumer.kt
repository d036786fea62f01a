/*
 * Turns the latest-photo query result into a FilePickerItem and posts it as an INSERTED state. It
 * posts only if the first item's file still exists and the item is not already in viewModel.items.
 * An empty result posts nothing.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.photo

import app.media.model.MediaItem2
import app.util.DateUtils
import filepicker.model.FilePickerItem
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList

class PhotoListConsumer<T : Any>(private val viewModel: PhotoViewModel) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(data: T) {
        val items = data as ArrayList<MediaItem2>
        if (items.isNotEmpty()) {
            val item = items.first()
            if (item.file.exists()) {
                // The third argument, the position, starts at 0. PhotoFragment renumbers all
                // positions when it inserts the item.
                val i = FilePickerItem(
                    item.id,
                    item.file.path,
                    0,
                    item.width,
                    item.height,
                    item.size,
                    DateUtils.toCalendar(item.lastModified),
                    item.fileType
                )
                if (!viewModel.items.contains(i)) {
                    // postValue is used, so the state can be posted from any thread.
                    viewModel.stateSource.postValue(PhotoState(Status.INSERTED, "", i))
                }
            }

        }

    }
}
