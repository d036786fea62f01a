/*
 * Shows a details dialog for one picked video: its thumbnail, name, a resolution label, duration,
 * the original size struck through, and an estimated size and percentage saving after scaling the
 * shorter side down to a preset resolution. initViews fills the bound views from item and sets the
 * binding root as content. initListeners turns row taps into listener callbacks that carry the
 * same item. getLayoutId names the layout the binding uses.
 */
package app.dialogs

import com.weltatra.videoeditor.screenrecorder.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import app.ads2.RemoteConfigFlags
import app.base.BaseActivityDialog
import app.binding.StatsPanelBinding
import app.filepicker.FilePickerListener
import app.overlay.util.hide
import app.overlay.util.show
import app.util.DateUtils
import app.util.FileSizeFormatter
import adapter.Constants
import billing.BillingManager
import filepicker.model.FilePickerItem
import com.bumptech.glide.Glide
import java.io.File

class FileInfoDialog(
    context: Context,
    @JvmField val item: FilePickerItem,
    @JvmField val listener: FilePickerListener
) : BaseActivityDialog<StatsPanelBinding>(context, 2132083373) { // dialog theme style


    companion object {
        const val ZERO_VALUE = 0
    }


    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.apply {
            Glide.with(context)
                .load(item.filePath)
                .centerCrop()
                .placeholder(R.color.light_gray_1)
                .into(avatarImage)

            value5Text.text = File(item.filePath).nameWithoutExtension
            // The label shows the shorter side, so 1920x1080 reads 1080P; a square video takes the
            // first branch and shows its width.
            if (item.width <= item.height) {
                value4Text.text = "${item.width}" + "P (" + context.getString(R.string.bit_rate_v) + ")"
            } else {
                value4Text.text = "${item.height}" + "P (" + context.getString(R.string.bitrate) + ")"
            }
            value1Text.text = DateUtils.formatHmsOptionalHours(item.duration)
            // The animation shows only while the IAP flag is on and BillingManager reports no new
            // purchase, and is hidden otherwise, so each initViews call sets its state explicitly.
            if (RemoteConfigFlags.isIapEnabled() && !BillingManager.getInstance().hasNewPurchase) {
                animationView.show()
            } else {
                animationView.hide()
            }

            // First preset resolution below the shorter side, else the last preset
            val shortSide = Math.min(item.width, item.height)
            var targetResolution = Constants.resolutions.last()
            for (resolution in Constants.resolutions) {
                // The comparison is strict, so a short side equal to a preset skips that preset
                // and takes a later one; an empty preset list makes last() throw.
                if (shortSide > resolution) {
                    targetResolution = resolution
                    break
                }
            }

            val outputWidth: Long
            val outputHeight: Long

            // The shorter side becomes the target and the longer side keeps the aspect ratio,
            // truncated to a whole number: 1920x1080 with a target of 720 gives 1280x720.
            if (item.width < item.height) {
                outputHeight = (item.height.toFloat() / item.width * targetResolution).toLong()
                outputWidth = targetResolution.toLong()
            } else if (item.width > item.height) {
                outputWidth = (item.width.toFloat() / item.height * targetResolution).toLong()
                outputHeight = targetResolution.toLong()
            } else {
                outputWidth = targetResolution.toLong()
                outputHeight = targetResolution.toLong()
            }

            // Size scaled by the shrink ratio of the shorter output side
            val estimatedSize: Float = if (outputWidth < outputHeight) {
                outputWidth / item.width.toFloat() * item.size
            } else {
                outputHeight / item.height.toFloat() * item.size
            }
            value2Text.apply {
                // OR keeps the view's other paint flags while adding the strike-through, marking
                // the original size as replaced by the estimate below it.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            value2Text.text = FileSizeFormatter.formatSize(item.size)
            value3Text.text = "≈ " + FileSizeFormatter.formatSize(estimatedSize.toLong())
            // Saving as a share of the original, truncated. 60 of 90 MB shows "-33%".
            titleText.text = "-" + ((1 - estimatedSize / item.size) * 100).toInt() + "%"

            // Cancelable lets a back press close the dialog without any listener callback from
            // this class.
            setCancelable(true)
            setContentView(root)
        }
    }

    /**
     * Each handler forwards the dialog's item unchanged and does not dismiss the dialog itself, so
     * closing it after an action is up to the listener.
     */
    override fun initListeners() {
        binding.apply {
            // Rows by their ids: compress (the header with the estimate), delete, edit, rename,
            // share.
            row2Layout.setOnClickListener {
                listener.onDelete(item)
            }
            headerLayout.setOnClickListener {
                listener.onOpen(item)
            }
            row4Layout.setOnClickListener {
                listener.onPlay(item)
            }
            row3Layout.setOnClickListener {
                listener.onRemove(item)
            }
            row1Layout.setOnClickListener {
                listener.onShare(item)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.alert_video_menu
    }

}
