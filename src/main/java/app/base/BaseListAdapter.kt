/*
 * RecyclerView adapter base that owns a mutable item list, shared view type codes and a last-page
 * flag.
 */
package app.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>(val items: ArrayList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var lastPage: Boolean = false

    val viewTypeHeader = 1
    val viewTypeItem = 2
    val viewTypeEmpty = -1

    var emptyText: String? = ""


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<T>) {
        this.items.clear()
        this.emptyText = null
        this.items.count()
        this.items.addAll(items)
        // A batch under 20 marks the last page: 15 items sets lastPage to true, while 20 sets it
        // to false.
        this.lastPage = items.size < 20
        notifyDataSetChanged()
    }


}
