package app.listener

import android.view.View
import app.adapter.ItemListAdapter
import filepicker.model.FilePickerItem

/** A tap on a viewer page shows or hides the viewer's controls. */
class ItemClickHandler(
    private val adapter: ItemListAdapter,
    private val item: FilePickerItem,
    kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.toggleControls(item)
    }
}
