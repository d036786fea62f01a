/*
 * Shows LanguageModel entries as radio rows, each with an icon, a name and a radio button checked
 * for the row whose code matches selectedLanguage. getItemViewType returns 0 for every position,
 * so onCreateViewHolder inflates a RadioItemBaseBinding, and onBindViewHolder fills each row from
 * items at that position. Each row's container gets an ItemClickListener built from the holder,
 * this adapter and that row's model.
 */
package app.language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.binding.ButtonLayoutBinding
import app.binding.RadioItemBaseBinding
import com.bumptech.glide.Glide
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.model.language.LanguageModel

class LanguageAdapter(
    val context: Context,
    list: ArrayList<LanguageModel>,
    var selectedLanguage: LanguageModel,
    val listener: LanguageSelectListener
) : BaseListAdapter<LanguageModel>(list) {

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int = items.size

    class LanguageViewHolder(val binding: RadioItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            val binding: RadioItemBaseBinding =
                RadioItemBaseBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            LanguageViewHolder(binding)
        } else {
            val binding: ButtonLayoutBinding = ButtonLayoutBinding.inflate(inflater, parent)
            ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ItemViewHolder -> {}
            is BindingViewHolder -> {
                holder.binding.progressBar.isVisible = !lastPage
            }
            is LanguageViewHolder -> {
                val model = items[position]
                // The placeholder drawable is shown in the icon view until the model's iconRes has
                // loaded.
                Glide.with(context)
                    .asDrawable()
                    .load(model.iconRes)
                    .clone()
                    .placeholder(R.drawable.placeholder)
                    .into(holder.binding.icon)

                holder.binding.label.text = model.name

                // Rows are matched by code rather than by object identity, so a different
                // LanguageModel instance with the same code still checks this row. Because
                // selectedLanguage is a var, assigning it changes which row is checked only once
                // rows are bound again.
                holder.binding.radioButton.isChecked = model.code == selectedLanguage.code
                // With the radio button made non-clickable, a tap on it cannot toggle it directly,
                // so the check state here comes only from selectedLanguage.
                holder.binding.radioButton.isClickable = false

                holder.binding.container.setOnClickListener(
                    ItemClickListener(
                        holder,
                        this,
                        model
                    )
                )
            }
        }
    }
}
