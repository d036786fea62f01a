/*
 * Shows picked media in a RecyclerView as date headers and file thumbnails, both held in one Any
 * list. getItemViewType picks a type from each element's class, and onCreateViewHolder turns that
 * type into a holder. onBindViewHolder then fills the holder: headers get a relative date label,
 * and files get a Glide thumbnail and a click callback. removeItem drops one file row by path and
 * notifies only that position.
 */
package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.binding.ButtonLayoutBinding
import app.binding.ItemPhotoBinding
import app.binding.SingleTextBinding3
import app.util.DateUtils
import com.bumptech.glide.Glide
import com.weltatra.videoeditor.screenrecorder.R
import filepicker.model.DateItem
import filepicker.model.FilePickerItem
import app.util.provider.ItemClickListener

class FilePickerAdapter(
    private val context: Context,
    items: ArrayList<Any>,
    private val listener: ItemClickListener,
) : BaseListAdapter<Any>(items) {


    override fun getItemCount(): Int = items.size

    /**
     * An empty list with a non-empty emptyText gives the empty type. Otherwise a FilePickerItem is
     * an item row, a DateItem is a header, and any other element gets type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty() && (!emptyText.isNullOrEmpty())) {
            viewTypeEmpty
        } else if (items[position] is FilePickerItem) {
            viewTypeItem
        } else if (items[position] is DateItem) {
            viewTypeHeader
        } else
            0

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, set in onCreateViewHolder, decides how the element at this position
        // is cast.
        if (holder is DateViewHolder) {
            val item = items[position] as DateItem
            val dateLabel = DateUtils.getRelativeDateLabel(context, item.date)

            holder.binding.textView.text = dateLabel
        } else if (holder is FileViewHolder) {
            val item = items[position] as FilePickerItem
            Glide.with(context)
                .load(item.filePath)
                .clone()
                .placeholder(R.drawable.ic_image_placeholder)
                .into((holder as FileViewHolder).binding.ivThumbnail)

            // The listener receives the item captured here, so a recycled holder reports the file
            // it now shows.
            holder.itemView.setOnClickListener {
                listener.onItemClick(item)
            }
        } else if (holder is ItemViewHolder) {

        } else if (holder is BindingViewHolder) {
            holder.binding.progressBar.visibility = if (!lastPage) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Header and item types get their own holders; every other code, including the empty type
        // and 0, gets a button-layout ItemViewHolder.
        return if (viewType == viewTypeHeader) {
            val x = SingleTextBinding3.inflate(inflater, parent, false)
            DateViewHolder(x)
        } else if (viewType == viewTypeItem) {
            val x = ItemPhotoBinding.inflate(inflater, parent, false)
            FileViewHolder(x)

        } else {
            val x = ButtonLayoutBinding.inflate(inflater, parent)
            ItemViewHolder(x)
        }
    }

    /** Takes away the row of a file that is gone. */
    fun removeItem(path: String) {
        // Only FilePickerItem elements are matched, so a date header never counts; an index of -1
        // means no such file and nothing changes.
        val index = items.indexOfFirst { it is FilePickerItem && it.filePath == path }
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    class DateViewHolder(val binding: SingleTextBinding3) : RecyclerView.ViewHolder(binding.root)

    class FileViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)


}
