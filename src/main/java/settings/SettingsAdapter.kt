/*
 * Shows AudioSettingItem entries as clickable icon-and-label rows in one of two layouts.
 * getItemViewType reads each item's selected flag, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder sets the icon, the title and the click handling. A click on an
 * unselected row goes through an AudioClickListener built with this adapter and the position. A
 * click on a selected row calls listener.onSettingSelected with SettingType.Video.
 */
package settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.binding.ButtonLayoutBinding
import app.binding.IconLabelBinding
import app.binding.ImageTextBaseBinding

class SettingsAdapter(
    val context: Context,
    list: ArrayList<AudioSettingItem>,
    val listener: SettingSelectionListener
) : BaseListAdapter<AudioSettingItem>(list) {

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder matches.
     */
    private val TYPE_AUDIO = 0
    private val TYPE_VIDEO = 1
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The selected flag picks the layout, not a checked state. For example, selected=true at
     * position 2 gives TYPE_VIDEO and an ImageTextBaseBinding row, while false gives TYPE_AUDIO
     * and an IconLabelBinding row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].selected){
            TYPE_VIDEO
        } else {
            TYPE_AUDIO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(context)
        val binding: RecyclerView.ViewHolder = when (viewType) {
            TYPE_AUDIO -> {
                val audioSettingItemBinding = IconLabelBinding
                        .inflate(layoutInflater, parent, false)
                AudioViewHolder(audioSettingItemBinding)
            }
            TYPE_VIDEO -> {
                val videoSettingBinding = ImageTextBaseBinding
                        .inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                VideoViewHolder(videoSettingBinding)
            }
            else -> {
                val buttonLayoutBinding = ButtonLayoutBinding
                        .inflate(layoutInflater, parent)
                ItemViewHolder(buttonLayoutBinding)
            }
        }
        return binding
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AudioViewHolder -> {
                holder.binding.icon.setImageResource(items[position].icon)
                holder.binding.label.setText(items[position].title)
                // The position is captured at bind time, so the click reports the index the row
                // had when it was last bound.
                holder.itemView.setOnClickListener(AudioClickListener(this, position))

            }
            is VideoViewHolder -> {
                holder.binding.icon.setImageResource(items[position].icon)
                holder.binding.label.setText(items[position].title)
                // This row skips AudioClickListener and reports straight to the listener with the
                // Video type.
                holder.itemView.setOnClickListener { listener.onSettingSelected(position, SettingType.Video) }
            }
            is ItemViewHolder -> {
            }
            is BindingViewHolder -> {
                // The footer spinner is hidden once lastPage is set and is visible otherwise.
                holder.binding.progressBar.visibility = if (lastPage) View.GONE else View.VISIBLE
            }
        }
    }

    class AudioViewHolder(val binding: IconLabelBinding) : RecyclerView.ViewHolder(binding.root)
    class VideoViewHolder(val binding: ImageTextBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
