/*
 * Shows EditVideoItem clips as thumbnails with a duration label and forwards taps to an
 * OnItemClickListener. Each item's selected flag picks the layout: unselected clips bind to a
 * MediaHolder from ItemEditVideoBinding, and selected ones bind to a FooterHolder from
 * item_edit_video_selected. Both holders load the clip's file path through Glide and show the span
 * endAt minus startFrom via DateUtils. Listeners tag the view they pass with "image" or "avatar",
 * so one callback can tell a thumbnail tap from a tap on the selected clip's icon.
 */
package app.timeline

import com.weltatra.videoeditor.screenrecorder.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.binding.ButtonLayoutBinding
import app.binding.ItemEditVideoBinding
import app.binding.ShapedIconBinding
import app.model.EditVideoItem
import app.ui.share.OnItemClickListener
import app.util.DateUtils
import com.bumptech.glide.Glide

class MediaAdapter(
    private val context: Context,
    list: java.util.ArrayList<EditVideoItem>,
    private val onItemClick: OnItemClickListener
) : BaseListAdapter<EditVideoItem>(list) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Toggling selected switches the layout only after the adapter is notified for that
        // position, because the type is read when the row is bound.
        return if (!items[position].selected) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MediaHolder) {
            holder.binding.imageView.apply {
                val video = items[position]
                Glide.with(context)
                    .load(video.filePath)
                    .clone()
                    .placeholder(R.mipmap.default_cover)
                    .into(holder.binding.imageView)

                // For startFrom 2 and endAt 7, the formatter receives 5.
                holder.binding.durationText.text = DateUtils.formatHmsSeconds(video.endAt - video.startFrom)

                holder.itemView.setOnClickListener {
                    // Inside apply, tag and this refer to the image view, so the callback receives
                    // the tagged image view rather than the row that was tapped.
                    tag = "image"
                    onItemClick.onClick(position, this)
                }

                holder.itemView.setOnLongClickListener {
                    tag = "image"
                    onItemClick.onLongClick(position, this)
                    // Returning false leaves the long press unconsumed, so the row's click
                    // listener may still fire when the finger lifts.
                    false
                }
            }

        } else if (holder is FooterHolder) {
            holder.binding.apply {
                val video = items[position]
                Glide.with(context)
                    .load(video.filePath)
                    .clone()
                    .placeholder(R.mipmap.default_cover)
                    .into(holder.binding.avatarImage)

                holder.binding.titleText.text = DateUtils.formatHmsSeconds(video.endAt - video.startFrom)
                // removal is only offered while at least two items remain
                if (items.size >= 2) {
                    iconImage.setOnClickListener {
                        it.tag = "avatar"
                        onItemClick.onClick(position, it)
                    }
                } else {
                    // Clearing the listener matters because a recycled FooterHolder may still
                    // carry one from an earlier bind.
                    iconImage.setOnClickListener(null)
                }
            }

        } else if (holder is ItemViewHolder) {

        } else if (holder is BindingViewHolder) {
            holder.binding.progressBar.visibility =
                if (!lastPage) VISIBLE else GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when(viewType) {
            0 -> MediaHolder(ItemEditVideoBinding.inflate(inflater, parent, false))
            1 -> FooterHolder(DataBindingUtil.inflate(inflater, R.layout.item_edit_video_selected, parent, false))
            else -> ItemViewHolder(ButtonLayoutBinding.inflate(inflater, parent))
        }
    }

    private class MediaHolder(
        val binding: ItemEditVideoBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class FooterHolder(
        val binding: ShapedIconBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
