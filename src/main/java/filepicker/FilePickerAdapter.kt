/*
 * Shows a picker's files as a grid of thumbnails over the list held by the base adapter, one
 * item_file_picker row per item. Each bind loads the thumbnail through Glide. It shows the length
 * only when the adapter's fileType is 1, and shows the selection number only when the item's
 * orderNo is above 0. Taps go to the ItemClickListener: the row to onItemSelected, its frame to
 * openItem.
 */
package filepicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.CardItemBinding
import app.overlay.util.hide
import app.overlay.util.show
import app.util.DateUtils
import com.bumptech.glide.Glide
import com.weltatra.videoeditor.screenrecorder.R
import filepicker.model.FilePickerItem

/** The pickers' grid of files: fileType 1 rows are videos, 2 images. */
class FilePickerAdapter(
    val context: Context,
    items: ArrayList<FilePickerItem>,
    val fileType: Int,
    val listener: ItemClickListener
) : BaseListAdapter<FilePickerItem>(items) {

    override fun getItemCount() = items.size

    /**
     * One layout serves every row, so viewType plays no part.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FileViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_file_picker, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = (holder as FileViewHolder).binding
        // Glide shows the placeholder until the file loads, then crops it to fill the icon view.
        Glide.with(context).load(item.filePath).centerCrop().placeholder(R.drawable.placeholder)
            .into(binding.iconImage)
        // Videos show their length; images have none.
        if (fileType == 1) {
            binding.labelText.text = DateUtils.formatHmsOptionalHours(item.duration)
            binding.labelText.show()
        } else {
            // Images hide the label rather than leave it blank.
            binding.labelText.hide()
        }
        // A selected file shows its place in the selection, counted from 1.
        if (item.orderNo > 0) {
            binding.subtitleText.text = item.orderNo.toString()
            binding.subtitleText.show()
        } else {
            // Holders are reused, so this branch clears a number left by the row's previous item,
            // for example a row that showed 2 and now binds an unselected file.
            binding.subtitleText.hide()
        }
        // Both handlers capture this position's item, and each new bind replaces them with the new
        // item's.
        binding.root.setOnClickListener { listener.onItemSelected(item) }
        binding.frame.setOnClickListener { listener.openItem(item) }
    }

    class FileViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
