/*
 * Turns each delivered list of MediaItem2 into FilePickerItem rows in the view model's shared
 * items list, then publishes that list as a success state. Each row's position is its index in the
 * delivered list, and the state is set only after every row has been added.
 */
package app.filepicker2

import app.media.model.MediaItem2
import app.util.DateUtils
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.viewmodel.FilePickerFragmentViewModel
import filepicker.UiState
import io.reactivex.rxjava3.functions.Consumer
import filepicker.model.FilePickerItem
import java.util.Calendar

class MediaListConsumer(val viewModel: FilePickerFragmentViewModel) :
    Consumer<ArrayList<MediaItem2>> {
    override fun accept(mediaItemArrayList: ArrayList<MediaItem2>) {
        // Clearing first makes each delivery replace the loaded list rather than append to it.
        viewModel.items.clear()
        // Counter feeds position, so positions run 0, 1, 2 in delivery order; a list of three
        // items yields positions 0 to 2.
        var counter = 0

        for (mediaItem in mediaItemArrayList) {
            val mutableSelectedFiles = viewModel.items
            val id = mediaItem.id
            val path = mediaItem.file.path
            val duration = mediaItem.duration
            val width = mediaItem.width
            val height = mediaItem.height
            val size = mediaItem.size
            val dateCalendar: Calendar = DateUtils.toCalendar(mediaItem.lastModified)
            val fileType = mediaItem.fileType
            val position = counter++
            mutableSelectedFiles.add(
                FilePickerItem(
                    id = id,
                    filePath = path,
                    duration = duration,
                    width = width,
                    height = height,
                    size = size,
                    lastModified = dateCalendar,
                    fileType = fileType,
                    position = position
                )
            )
        }

        // Publishing once, after the loop, means observers see the finished list. An empty
        // delivery still publishes success, with an empty list.
        viewModel.state.value = UiState.Companion.success(viewModel.items)
    }
}
