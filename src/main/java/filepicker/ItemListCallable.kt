package filepicker

import filepicker.model.FilePickerItem
import java.util.concurrent.Callable

/** Builds the fragment's adapter over the loaded files; AdapterBinder then puts it on the list. */
class ItemListCallable(
    private val fragment: FilePickerFragment,
    private val files: ArrayList<FilePickerItem>
) : Callable<Unit> {
    override fun call() {
        fragment.adapter = FilePickerAdapter(fragment.requireContext(), files, fragment.fileType, fragment)
    }
}
