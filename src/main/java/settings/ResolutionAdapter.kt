package settings

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads2.RemoteConfigFlags
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.binding.ButtonLayoutBinding
import app.binding.LottieRadioBinding
import app.overlay.util.hide
import app.overlay.util.show
import billing.BillingManager

class ResolutionAdapter(
    val activity: Activity,
    list: ArrayList<SettingItem>,
    val listener: SettingSelectionListener
) : BaseListAdapter<SettingItem>(list) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(activity)
        val binding: RecyclerView.ViewHolder = when (viewType) {
            this.viewType -> {
                val resolutionItemBinding =
                    LottieRadioBinding.inflate(
                        layoutInflater,
                        parent, false
                    )
                ResolutionViewHolder(resolutionItemBinding)
            }
            else -> {
                val buttonLayoutBinding = ButtonLayoutBinding
                    .inflate(layoutInflater, parent, false)
                ItemViewHolder(buttonLayoutBinding)
            }
        }
        return binding
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResolutionViewHolder -> {
                // Hide first, because a recycled holder may still show the animation from an
                // earlier row.
                holder.binding.animationView.hide()
                // Only the next line is guarded. The animation shows for 1080P and 720P when
                // in-app purchases are on and no new purchase is recorded.
                if (RemoteConfigFlags.isIapEnabled() && !BillingManager.getInstance().hasNewPurchase &&
                    (items[position].title == "1080P" || items[position].title == "720P")
                )
                holder.binding.animationView.show()
                holder.binding.radioButton.text = items[position].title
                // The checked state comes only from the item, so selection changes must update
                // items and rebind.
                holder.binding.radioButton.isChecked = items[position].selected
                // Position and holder are captured at bind time, so moved items need a rebind to
                // keep clicks correct.
                holder.binding.radioButton.setOnClickListener(ResolutionClickListener(this, position, holder))
            }
            is ItemViewHolder -> {
            }
            is BindingViewHolder -> {
                holder.binding.loadingView.visibility = if (lastPage) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Every row reports the base adapter's viewType, so all rows inflate the radio layout.
     */
    override fun getItemViewType(position: Int) = viewType

    class ResolutionViewHolder(val binding: LottieRadioBinding) : RecyclerView.ViewHolder(binding.root)
}
