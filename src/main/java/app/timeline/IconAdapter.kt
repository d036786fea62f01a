/*
 * Lists VideoFeatureItem entries as icon-and-title tiles and reports taps to an
 * OnIconClickListener. getItemViewType returns 0 for every position, so each row is an IconHolder
 * inflated from item_video_feature. Binding sets the drawable resource and title from the item at
 * that position and installs a fresh click listener.
 */
package app.timeline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.weltatra.videoeditor.screenrecorder.R
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.binding.ButtonLayoutBinding
import app.binding.ImageTextSimpleBinding
import app.model.VideoFeatureItem
import app.ui.share.OnIconClickListener

class IconAdapter(
    private val context: Context,
    list: java.util.ArrayList<VideoFeatureItem>,
    private val onIconClick: OnIconClickListener
) : BaseListAdapter<VideoFeatureItem>(list) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IconHolder) {
            val item = items[position]
            holder.binding.imageView.setImageResource(item.icon)
            holder.binding.titleText.text = item.title
            // The listener captures the position and title at bind time, so rows must be rebound
            // after the list changes or taps report the old index. Replacing the listener on each
            // bind stops a recycled row from firing for its previous item.
            holder.itemView.setOnClickListener {
                onIconClick.onClick(position, item.title)
            }

        } else if (holder is ItemViewHolder) {
            // do nothing

        } else if (holder is BindingViewHolder) {
            holder.binding.progressBar.visibility =
                if (!lastPage) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when(viewType) {
            0 -> IconHolder(DataBindingUtil.inflate(inflater, R.layout.item_video_feature, parent, false))
            else -> ItemViewHolder(ButtonLayoutBinding.inflate(inflater, parent))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    private class IconHolder(
        val binding: ImageTextSimpleBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
