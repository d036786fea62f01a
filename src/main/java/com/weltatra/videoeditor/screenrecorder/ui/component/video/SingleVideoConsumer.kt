/*
 * Turns the first item of a media query result into a FilePickerItem and posts it on the view
 * model's state. An empty list, or a first file missing from disk, posts nothing. The posted state
 * has status ERROR and carries the single item as data, not the grouped list.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.video

import app.util.DateUtils
import app.media.model.MediaItem2
import filepicker.model.FilePickerItem
import io.reactivex.rxjava3.functions.Consumer

class SingleVideoConsumer(private val viewModel: VideoFragmentViewModel) : Consumer<ArrayList<MediaItem2>> {
    override fun accept(list: ArrayList<MediaItem2>) {
        if (list.isNotEmpty()) {
            if (list.first().file.exists()) {
                val mediaItem2 = list.first()
                val item = FilePickerItem(mediaItem2.id,
                    mediaItem2.file.path,
                    mediaItem2.duration,
                    mediaItem2.width,
                    mediaItem2.height,
                    mediaItem2.size,
                    DateUtils.toCalendar(mediaItem2.lastModified),
                    mediaItem2.fileType)
                viewModel.stateLiveData.postValue(VideoState(VideoState.Status.ERROR, "", item))
            }
        }
    }
}
