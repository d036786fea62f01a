package app.viewer

import filepicker.model.FilePickerItem

/** What the image viewer's pages report to the viewer. */
interface ItemClickListener {
    fun toggleControls(item: FilePickerItem)

    fun onItemDeleted(item: FilePickerItem)
}
