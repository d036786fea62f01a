/*
 * Shows the selected files as a horizontal strip, one item_file_picker_horizontal row per item in
 * the base adapter's list. Each row shows a Glide thumbnail, and a video also shows its length.
 * Taps report to the ItemClickListener: imageView to onItemSelected, the whole row to openItem.
 */
package filepicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.ProfileBinding
import app.util.DateUtils
import com.bumptech.glide.Glide
import com.weltatra.videoeditor.screenrecorder.R
import filepicker.model.FilePickerItem

/** The multi picker's strip of selected files, in selection order; a row's close icon drops it. */
class SelectedFileAdapter(
    val context: Context,
    items: ArrayList<FilePickerItem>,
    val listener: ItemClickListener
) : BaseListAdapter<FilePickerItem>(items) {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SelectedViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_file_picker_horizontal, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = (holder as SelectedViewHolder).binding
        // The placeholder stays until Glide has loaded and cropped the file into shapeImage.
        Glide.with(context).load(item.filePath).centerCrop().placeholder(R.drawable.placeholder)
            .into(binding.shapeImage)
        // This checks each item's own fileType, not one fixed for the adapter. The empty text for
        // an image clears any duration that a reused row still showed.
        binding.nameText.text = if (item.fileType == 1) DateUtils.formatHmsOptionalHours(item.duration) else ""
        binding.imageView.setOnClickListener { listener.onItemSelected(item) }
        binding.root.setOnClickListener { listener.openItem(item) }
    }

    /**
     * Keeps the row's binding so each bind reaches its views directly.
     */
    class SelectedViewHolder(val binding: ProfileBinding) : RecyclerView.ViewHolder(binding.root)
}
