/*
 * RecyclerView adapter that lists FAQ questions, one row per FAQModel, and attaches a click
 * handler to each row. Rows come from the list given to BaseListAdapter and are read back as
 * items. getItemViewType picks the row layout, and onCreateViewHolder maps that type to a view
 * holder. onBindViewHolder then fills the holder according to its class.
 */
package app.faq2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.binding.ButtonLayoutBinding
import androidx.databinding.DataBindingUtil
import app.binding.SingleTextBinding2
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.model.faq.FAQModel
import java.util.ArrayList

/**
 * context is used only to get the LayoutInflater.
 */
class FaqAdapter(
    private val context: Context,
    list: ArrayList<FAQModel>,
    val listener: FaqClickListener
) : BaseListAdapter<FAQModel>(list) {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is FaqViewHolder -> {
                val item = items[position]
                holder.binding.textView.text = item.question
                // A new handler is set on every bind, so a recycled row never keeps the handler of
                // the item it showed before.
                holder.itemView.setOnClickListener(FaqItemClickListener(this, item))
            }

            is ItemViewHolder -> {
                // Nothing to bind for this view type
            }

            is BindingViewHolder -> {
                // The footer is hidden on the last page and shown otherwise.
                holder.binding.progressBar.visibility =
                    if (lastPage) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            0 -> {
                // DataBindingUtil.inflate infers its return type as SingleTextBinding2 from the
                // constructor. item_faq must therefore generate that binding class, or the cast
                // fails at runtime.
                FaqViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.item_faq, parent, false)
                )
            }

            else -> {
                ItemViewHolder(
                    ButtonLayoutBinding.inflate(inflater, parent)
                )
            }
        }
    }

    /**
     * Every position reports type 0, so each row is a FaqViewHolder inflated from item_faq.
     */
    override fun getItemViewType(position: Int
    ): Int {
        return 0

    }

    class FaqViewHolder(
        val binding: SingleTextBinding2
    ) : RecyclerView.ViewHolder(binding.root)
}
