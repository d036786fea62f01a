/*
 * Lists EditResolutionItem entries as resolution labels such as 720P and reports taps through the
 * onPageClick lambda with the tapped position. Unselected items use item_edit_resolution in a
 * PageHolder, and selected items use item_edit_resolution_selected in a FooterHolder. Both
 * branches bind the same data into different views. Items marked original show an extra view,
 * which is hidden for all others.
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
import app.binding.CarbonLabelBaseBinding
import app.binding.ButtonLayoutBinding
import app.binding.TextPairBaseBinding
import app.model.EditResolutionItem
import app.overlay.util.hide
import app.overlay.util.show

class PageAdapter(
    private val context: Context,
    list: java.util.ArrayList<EditResolutionItem>,
    private val onPageClick: (position: Int) -> Unit
) : BaseListAdapter<EditResolutionItem>(list) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A change to selected switches the layout only after that position is rebound, because
        // the type is read at bind time.
        return if (!items[position].selected) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PageHolder) {
            // A resolution of 1080 becomes the label 1080P.
            holder.binding.carbonText.text = "${items[position].resolution}P"

            // Both branches are needed because a recycled holder keeps the visibility set for its
            // previous item.
            if (items[position].original) {
                holder.binding.platformText.show()
            } else {
                holder.binding.platformText.hide()
            }

            // Only the label is clickable, not the whole row, and the lambda keeps the position
            // from bind time.
            holder.binding.carbonText.setOnClickListener {
                onPageClick(position)
            }

        } else if (holder is FooterHolder) {
            holder.binding.titleView.text = "${items[position].resolution}P"

            if (items[position].original) {
                holder.binding.valueView.show()
            } else {
                holder.binding.valueView.hide()
            }

            // The same rule as for PageHolder applies here: only titleView reacts to taps.
            holder.binding.titleView.setOnClickListener {
                onPageClick(position)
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
            0 -> PageHolder(DataBindingUtil.inflate(inflater, R.layout.item_edit_resolution, parent, false))
            1 -> FooterHolder(DataBindingUtil.inflate(inflater, R.layout.item_edit_resolution_selected, parent, false))
            else -> ItemViewHolder(ButtonLayoutBinding.inflate(inflater, parent))
        }
    }

    private class PageHolder(
        val binding: TextPairBaseBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class FooterHolder(
        val binding: CarbonLabelBaseBinding
    ): RecyclerView.ViewHolder(binding.root)
}
