package loader

import com.weltatra.videoeditor.screenrecorder.ui.component.one_file_picker.OneFilePickerActivity
import filepicker.model.FilePickerItem
import java.util.concurrent.Callable

/** Puts the loaded files into the list the one-file picker's adapter shows. */
class FilePickerLoader(
    private val activity: OneFilePickerActivity,
    private val files: ArrayList<FilePickerItem>
) : Callable<Unit> {
    override fun call() {
        activity.items.clear()
        activity.items.addAll(files)
    }
}
