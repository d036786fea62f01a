package filepicker

import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.FilePickerActivity
import filepicker.model.FilePickerItem
import java.util.concurrent.Callable

/** Builds the strip adapter over the selected files; FilePickerUpdater then shows it. */
class FilePickerSource(
    private val activity: FilePickerActivity,
    private val files: ArrayList<FilePickerItem>
) : Callable<Unit> {
    override fun call() {
        activity.presenter = SelectedFileAdapter(activity, files, activity)
    }
}
