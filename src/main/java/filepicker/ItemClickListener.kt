package filepicker

import filepicker.model.FilePickerItem

/** Taps on a picker's file rows: the row itself, and its preview. */
interface ItemClickListener {
    fun onItemSelected(item: FilePickerItem)

    fun openItem(item: FilePickerItem)
}
