/*
 * Shows a list of FilePickerItem entries as photo tiles in a RecyclerView. getItemViewType reports
 * 0 for every position, so onCreateViewHolder inflates PhotoBinding into the nested
 * BindingViewHolder. onBindViewHolder then loads each item's filePath with Glide and attaches an
 * ItemClickHandler that gets this adapter. The binding code chooses its work by the holder's
 * class, and a progress-bar branch follows the lastPage flag from BaseListAdapter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.ItemViewHolder
import app.base.BindingViewHolder as LoadingViewHolder
import app.binding.ButtonLayoutBinding
import app.binding.PhotoBinding
import app.listener.ItemClickHandler
import app.viewer.ItemClickListener
import com.bumptech.glide.Glide
import com.weltatra.videoeditor.screenrecorder.R
import filepicker.model.FilePickerItem

class ItemListAdapter(
    val context: Context,
    list: ArrayList<FilePickerItem>,
    val listener: ItemClickListener
) : BaseListAdapter<FilePickerItem>(list) {

    override fun getItemViewType(position: Int): Int {
        // A constant 0 sends every row down the photo branch of onCreateViewHolder.
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            val binding = PhotoBinding.inflate(inflater, parent, false)
            BindingViewHolder(binding)
        } else {
            val binding = ButtonLayoutBinding.inflate(inflater, parent)
            ItemViewHolder(binding)
        }
    }

    /**
     * The count comes from items, which is held by BaseListAdapter.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(binder: RecyclerView.ViewHolder, position: Int) {
        // Two names here refer to different types: BindingViewHolder is the nested photo holder,
        // while LoadingViewHolder is an import alias for app.base.BindingViewHolder.
        if (binder is BindingViewHolder) {
            val item = items[position]
            Glide.with(context)
                .load(item.filePath).centerCrop()
                .placeholder(R.drawable.item_placeholder)
                .into(binder.binding.photoView)

            // A new listener is set on each bind, so a recycled view never keeps the handler for
            // its previous item; the handler receives the adapter, the item and the constant 1.
            binder.binding.photoView.setOnClickListener(ItemClickHandler(this, item, 1))
        } else if (binder is ItemViewHolder) {
            // Nothing to bind for the button row
        } else if (binder is LoadingViewHolder) {
            // The spinner stays visible while more pages may come and is hidden once lastPage is
            // true.
            binder.binding.progressBar.visibility = if (!lastPage) View.VISIBLE else View.GONE
        }
    }

    class BindingViewHolder(val binding: PhotoBinding) : RecyclerView.ViewHolder(binding.root)
}
