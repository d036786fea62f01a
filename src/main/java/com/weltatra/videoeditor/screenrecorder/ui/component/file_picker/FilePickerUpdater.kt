/*
 * An RxJava Consumer for a Unit signal that refreshes the file picker screen from the current
 * selection. It sets the activity's presenter as the list adapter and scrolls to the last file. It
 * then counts the files by type and swaps the title text's background between enabled and disabled
 * drawables.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.file_picker

import com.weltatra.videoeditor.screenrecorder.R
import filepicker.model.FilePickerItem
import io.reactivex.rxjava3.functions.Consumer

class FilePickerUpdater(
    private val activity: FilePickerActivity,
    private val files: ArrayList<FilePickerItem>
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.binding.itemList.adapter = activity.presenter
        // An empty list has no last index, so the scroll is skipped instead of targeting -1.
        if (files.isNotEmpty()) {
            activity.binding.itemList.smoothScrollToPosition(files.size - 1)
        }

        val selectedCounts = activity.let {
            var imageCount = 0
            var videoCount = 0
            for (file in files) {
                // fileType 1 counts as a video and 2 as an image; any other value is counted in
                // neither.
                when (file.fileType) {
                    1 -> videoCount++
                    2 -> imageCount++
                }
            }
            val videoText = if (videoCount < 2) {
                it.getString(R.string.filepicker_text_count_video)
            } else {
                it.getString(R.string.filepicker_text_count_videos)
            }
            val imageText = if (imageCount < 2) {
                it.getString(R.string.filepicker_text_count_photo)
            } else {
                it.getString(R.string.filepicker_text_count_photos)
            }
            // The disabled background is used whenever neither count rose; a list holding only
            // type-3 items still gets it.
            if (videoCount == 0 && imageCount == 0) {
                activity.binding.titleText.setBackgroundResource(R.drawable.bg_choice_container_disable)
            } else {
                activity.binding.titleText.setBackgroundResource(R.drawable.bg_choice_container)
            }
        }
    }
}
