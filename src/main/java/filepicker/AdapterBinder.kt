/*
 * When the background work finishes, on the observing thread, puts whatever adapter the fragment
 * holds at that moment into its list view; the Unit value is ignored.
 */
package filepicker

import io.reactivex.rxjava3.functions.Consumer

class AdapterBinder(val fragment: FilePickerFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        fragment.binding.itemList.adapter = fragment.adapter
    }
}
