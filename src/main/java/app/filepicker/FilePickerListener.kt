/*
 * Callbacks for actions on a FilePickerItem. FilePickerAdapter calls onSelect on row taps and
 * hands the listener to FileInfoDialog.
 */
package app.filepicker

import filepicker.model.FilePickerItem

interface FilePickerListener {
    fun onSelect(item: FilePickerItem)

    fun onRemove(item: FilePickerItem)

    fun onOpen(item: FilePickerItem)

    fun onShare(item: FilePickerItem)

    fun onDelete(item: FilePickerItem)

    fun onPlay(item: FilePickerItem)
}
