/*
 * Shows EditVideoItem clips as thumbnails with their duration and reports taps through the
 * onItemClick lambda with the position. The selected flag chooses the layout: item_edit_volume in
 * a RecordHolder for unselected clips, and item_edit_volume_selected in an ExtraRecordHolder for
 * selected ones. Both branches do the same work into different views: they load filePath through
 * Glide with default_cover as the placeholder and label the span endAt minus startFrom.
 */
package app.timeline

import com.weltatra.videoeditor.screenrecorder.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.binding.AvatarTitleBinding
import app.binding.ButtonLayoutBinding
import app.binding.ShapeImageTextBinding
import app.model.EditVideoItem
import app.util.DateUtils
import com.bumptech.glide.Glide
import java.util.ArrayList

class RecordAdapter(
    private val context: Context,
    list: ArrayList<EditVideoItem>,
    private val onItemClick: (position: Int) -> Unit
) : BaseListAdapter<EditVideoItem>(list) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // After selected changes, the position must be rebound for the row to move to the other
        // layout and holder type.
        return if (!items[position].selected) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecordHolder) {
            val video = items[position]
            Glide.with(context)
                .load(video.filePath)
                .clone()
                .placeholder(R.mipmap.default_cover)
                .into(holder.binding.avatarImage)

            // A clip with startFrom 3 and endAt 10 passes 7 to the formatter.
            holder.binding.titleText.text = DateUtils.formatHmsSeconds(video.endAt - video.startFrom)
            // The whole row is clickable. The lambda holds the position from bind time, so rows
            // must be rebound after items move, or the reported index is stale.
            holder.itemView.setOnClickListener {
                onItemClick(position)
            }

        } else if (holder is ExtraRecordHolder) {
            val video = items[position]
            Glide.with(context)
                .load(video.filePath)
                .clone()
                .placeholder(R.mipmap.default_cover)
                .into(holder.binding.imageView)

            holder.binding.titleText.text = DateUtils.formatHmsSeconds(video.endAt - video.startFrom)
            holder.itemView.setOnClickListener {
                onItemClick(position)
            }

        } else if (holder is ItemViewHolder) {

        } else if (holder is BindingViewHolder) {
            holder.binding.progressBar.visibility =
                if (!lastPage) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when(viewType) {
            // attachToParent is false because RecyclerView attaches item views itself.
            0 -> RecordHolder(DataBindingUtil.inflate(inflater, R.layout.item_edit_volume, parent, false))
            1 -> ExtraRecordHolder(DataBindingUtil.inflate(inflater, R.layout.item_edit_volume_selected, parent, false))
            else -> ItemViewHolder(ButtonLayoutBinding.inflate(inflater, parent))
        }
    }

    private class RecordHolder(
        val binding: AvatarTitleBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class ExtraRecordHolder(
        val binding: ShapeImageTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
