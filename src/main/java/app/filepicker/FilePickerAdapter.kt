/*
 * Shows a RecyclerView list that mixes DateItem headers and FilePickerItem video entries, choosing
 * each row's type from the element's class. getItemViewType maps an element to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. These read
 * items, emptyText and lastPage, which are kept by BaseListAdapter. File rows show the original
 * size struck through next to an estimated size for the file scaled down to a resolution from
 * Constants.resolutions. A row tap goes to the FilePickerListener, and an icon tap opens a
 * FileInfoDialog built with the same listener.
 */
package app.filepicker

import adapter.Constants
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.binding.ButtonLayoutBinding
import app.binding.DetailCardBinding
import app.binding.ProgressBaseBinding
import app.binding.SingleTextBinding3
import app.dialogs.FileInfoDialog
import app.util.DateUtils
import app.util.FileSizeFormatter
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.bumptech.glide.Glide
import com.weltatra.videoeditor.screenrecorder.R
import filepicker.model.DateItem
import filepicker.model.FilePickerItem
import java.io.File
import java.util.concurrent.TimeUnit

class FilePickerAdapter(
    val context: Context,
    dataList: ArrayList<Any>,
    val listener: FilePickerListener
) : BaseListAdapter<Any>(dataList) {

    override fun getItemCount() = items.size

    /**
     * An empty list with emptyText set reports viewTypeEmpty. Otherwise FilePickerItem and
     * DateItem map to their own types, and any other element maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty() && !emptyText.isNullOrEmpty()) {
            return viewTypeEmpty
        }
        return when (items[position]) {
            is FilePickerItem -> viewTypeItem
            is DateItem -> viewTypeHeader
            else -> 0
        }
    }


    /**
     * The branches are tested in order, so a type that matches none of header, item or 0 falls
     * through to a ButtonLayoutBinding row held in an ItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return when {
            viewType == viewTypeHeader -> DateViewHolder(
                SingleTextBinding3.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            viewType == viewTypeItem -> FileViewHolder(
                DetailCardBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            viewType == 0 -> BindingViewHolder(
                ProgressBaseBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> ItemViewHolder(ButtonLayoutBinding.inflate(layoutInflater, parent))
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateViewHolder -> {
                // The cast relies on getItemViewType having given this position the header type.
                // The label is a relative date from DateUtils.
                val dateHeader = items[position] as DateItem
                holder.binding?.textView?.text =
                    DateUtils.getRelativeDateLabel(context, dateHeader.date)
            }
            is FileViewHolder -> {
                val filePathItem = items[position] as FilePickerItem
                val width = filePathItem.width
                val height = filePathItem.height
                // size is the shorter side, for example 1080 for both a 1920x1080 and a 1080x1920
                // video.
                val size = if (width < height) width else height
                // First resolution below the shorter side, or the last one
                var option = 0
                // With a list of 1080, 720 and 480, a shorter side of 1080 passes over 1080
                // because the test is strictly greater, and stops at 720. A shorter side of 480
                // never breaks and ends on 480, the last entry.
                for (item in Constants.resolutions) {
                    option = item
                    if (size > option) break
                }

                // This holds only when the loop found no strictly smaller entry, and then it
                // forces the last entry as the target.
                if (size <= option) {
                    option = Constants.resolutions.last()
                }

                var outputWidth: Long
                var outputHeight: Long
                val inputWidth = width.toFloat()
                val inputHeight = height.toFloat()

                // The shorter side becomes option and the longer side keeps the aspect ratio. For
                // example, 1080x1920 with option 720 gives 720x1280, and a square video gets
                // option on both sides.
                if (inputWidth < inputHeight) {
                    outputWidth = option.toLong()
                    outputHeight = (inputHeight / inputWidth * option).toLong()
                } else if (inputWidth > inputHeight) {
                    outputHeight = option.toLong()
                    outputWidth = (inputWidth / inputHeight * option).toLong()
                } else {
                    outputWidth = option.toLong()
                    outputHeight = option.toLong()
                }

                // The byte size is scaled by the shrink factor of one side, not by area: 720/1080
                // on a 90 MB file gives about 60 MB. Dividing the Long by a Float yields a Float.
                val ratio =
                    if (outputWidth < outputHeight) {
                        (outputWidth / inputWidth).toFloat() * (filePathItem.size)
                    } else {
                        (outputHeight / inputHeight).toFloat() * (filePathItem.size)
                    }

                val estimatedSize = ratio.toLong()

                // Glide loads the file path into avatarImage, centre-cropped, and shows the
                // placeholder drawable until the image is ready.
                Glide.with(context).load(filePathItem.filePath).centerCrop().placeholder(R.drawable.placeholder).into(holder.binding.avatarImage)
                holder.binding.footerText.text = File(filePathItem.filePath).nameWithoutExtension
                // The strike-through flag is ORed into the existing flags, so the original size
                // reads as replaced by the estimate next to it.
                holder.binding.subtitleText.paintFlags =
                    holder.binding.subtitleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.subtitleText.text = FileSizeFormatter.formatSize(filePathItem.size)
                holder.binding.valueText.text =
                    " \u2248 " + FileSizeFormatter.formatSize(estimatedSize)
                holder.binding.titleText.text =
                    DateUtils.formatHmsOptionalHours(filePathItem.duration)
                // The number shown is the shorter side, and a square counts as vertical, so a
                // 1080x1080 video shows 1080P with the vertical_mode string.
                holder.binding.detailText.text = if (filePathItem.width <= filePathItem.height)
                    filePathItem.width.toString() + "P (" + context.getString(R.string.vertical_mode) + ")"
                else
                    filePathItem.height.toString() + "P (" + context.getString(R.string.horizontal_mode2) + ")"
                // throttleFirst on the main-thread scheduler lets only the first tap in each
                // one-second window through, so a double tap calls onSelect once.
                holder.binding.rootLayout.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe {
                    listener.onSelect(filePathItem)
                }
                holder.binding.iconImage.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe {
                    FileInfoDialog(context, filePathItem, listener).show()
                }
            }
            else -> {
                when (holder) {
                    is ItemViewHolder -> {
                    }
                    is BindingViewHolder -> {
                        // The progress bar stays visible until lastPage is set and is then hidden.
                        holder.binding?.progressBar?.visibility =
                            if (lastPage) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    class DateViewHolder(dataBinding: SingleTextBinding3) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val binding: SingleTextBinding3 = dataBinding
    }

    class FileViewHolder constructor(dataBinding: DetailCardBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val binding: DetailCardBinding = dataBinding
    }
}
