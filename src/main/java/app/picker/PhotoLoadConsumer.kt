/*
 * Turns a loaded media list into the photo screen's rows. Files still on disk become
 * FilePickerItems in files. These are grouped by date key into viewModel.items, each group as a
 * header followed by its files. Finally a SUCCESS state carrying those rows is posted.
 */
package app.picker

import app.util.DateUtils
import com.weltatra.videoeditor.screenrecorder.ui.component.photo.PhotoState
import com.weltatra.videoeditor.screenrecorder.ui.component.photo.PhotoViewModel
import filepicker.model.DateItem
import filepicker.model.FilePickerItem
import app.media.model.MediaItem2
import com.weltatra.videoeditor.screenrecorder.ui.component.photo.Status
import io.reactivex.rxjava3.functions.Consumer

class PhotoLoadConsumer<T : Any>(
    private val files: ArrayList<FilePickerItem>,
    private val viewModel: PhotoViewModel,
) : Consumer<T> {
    override fun accept(t: T) {
        val data = t as ArrayList<MediaItem2>
        files.clear()
        // position keeps the index from the source list, so skipped missing files leave gaps: if
        // the second of three is gone, the positions are 0 and 2.
        for ((position, v) in data.withIndex()) {
            if (v.file.exists()) {
                val filePath = v.file.path
                val date = DateUtils.toCalendar(v.lastModified)
                files.add(
                    FilePickerItem(
                        id = v.id,
                        filePath = filePath,
                        width = v.width,
                        height = v.height,
                        size = v.size,
                        lastModified = date,
                        fileType = v.fileType,
                        position = position
                    )
                )
            }
        }
        // mutableMapOf keeps insertion order, so groups follow the order of each group's first
        // file; dates A, B, A give the rows A header, file 1, file 3, B header, file 2.
        val groupedFiles = mutableMapOf<String, MutableList<FilePickerItem>>()
        groupedFiles.clear()
        viewModel.items.clear()
        files.forEach { file ->
            val dateKey = DateUtils.formatDateKey(file.lastModified)
            if (groupedFiles.containsKey(dateKey)) {
                groupedFiles[dateKey]?.add(file)
            } else {
                groupedFiles[dateKey] = mutableListOf(file)
            }
        }
        groupedFiles.keys.forEach { dateKey ->
            viewModel.items.add(DateItem(dateKey))
            groupedFiles[dateKey]?.forEach { file ->
                viewModel.items.add(file)
            }
        }
        viewModel.stateSource.value = PhotoState(Status.SUCCESS, "", viewModel.items)

    }
}
