package app.util.provider

import filepicker.model.FilePickerItem

/** Taps on a photo of the grid. */
interface ItemClickListener {
    fun onItemClick(item: FilePickerItem)

    fun onItemLongClick(item: FilePickerItem)
}
