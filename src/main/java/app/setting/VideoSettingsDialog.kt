/*
 * Bottom sheet for recording options. initViews reads five stored choices from RecorderPrefs,
 * builds an option list for each and writes each current title into its row's TextView. Tapping
 * the quality, encoder or output format row opens a SettingsDialog; its ItemSelectedLambda saves
 * the pick under the same key and updates that row. Resolution is stored as a value from
 * Constants.resolutions, and the other four as list positions, so the order of those lists must
 * stay fixed.
 */
package app.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import adapter.Constants
import app.base.BaseBottomSheet
import app.binding.StatsBinding
import app.dialogs.ActionClickListener
import app.dialogs.SettingsDialog
import app.media.RecorderPrefs
import app.overlay.floating.FloatingTapListener
import carbon.widget.DispatchClickListener
import com.weltatra.videoeditor.screenrecorder.R
import settings.SettingItem

class VideoSettingsDialog(
    val activity: Activity,
    val onSettingChanged: (summary: String) -> Unit,
) : BaseBottomSheet<StatsBinding>(activity, R.style.CustomBottomSheetDialog) {
    val sharedPref = RecorderPrefs(context)

    /**
     * resolution holds a Constants.resolutions value, with 0 meaning default; the other four hold
     * the index of the chosen entry in their lists.
     */
    var resolution = 0
    var quality = 0
    var fps = 0
    var encoder = 0
    var outputFormat = 0
    var resolutions = arrayListOf<SettingItem>()
    var qualities = arrayListOf<SettingItem>()
    var fpsOptions = arrayListOf<SettingItem>()
    var encoderOptions = arrayListOf<SettingItem>()
    var outputFormatOptions = arrayListOf<SettingItem>()

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        resolution = sharedPref.getInt("setting_resolution", 0)
        val metrics = context.resources.displayMetrics
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        // Resolutions are limited by the shorter side of the screen
        val maxWidth = if (widthPixels >= heightPixels) heightPixels else widthPixels
        // resolutions is only appended to, never reassigned, so it must be cleared, or a second
        // initViews would add duplicate rows.
        resolutions.clear()
        resolutions.add(
            SettingItem(
                context.getString(R.string.tv_setting_default),
                resolution == 0,
                0
            )
        )
        // Only entries no larger than maxWidth are offered. On a 1080x2400 display maxWidth is
        // 1080, so a 1440 entry would be left out. An entry is marked when it equals the stored
        // value.
        Constants.resolutions.forEach {
            if (maxWidth >= it) {
                resolutions.add(SettingItem("${it}P", it == resolution, it))
            }
        }
        // A stored 0 shows the default label rather than "0P".
        if (resolution == 0) {
            binding.detailText.text = context.getString(R.string.tv_setting_default)
        } else {
            binding.detailText.text = "${resolution}P"
        }
        // The Mbps titles are display text only: every item value is 0, and the choice is saved as
        // its position.
        qualities = arrayListOf(
            SettingItem(context.getString(R.string.tv_setting_auto), false, 0),
            SettingItem("16Mbps", false, 0),
            SettingItem("14Mbps", false, 0),
            SettingItem("12Mbps", false, 0),
            SettingItem("10Mbps", false, 0),
            SettingItem("8Mbps", false, 0),
            SettingItem("6Mbps", false, 0),
            SettingItem("4Mbps", false, 0),
            SettingItem("2Mbps", false, 0),
            SettingItem("1Mbps", false, 0)
        )
        quality = sharedPref.getInt("setting_quality", 0)
        // The stored index selects the row directly, e.g. setting_quality 5 marks and shows
        // "8Mbps".
        qualities[quality].selected = true
        binding.captionText.text = qualities[quality].title

        fpsOptions = arrayListOf(
            SettingItem(
                context.getString(R.string.tv_setting_default),
                false,
                0
            ),
            SettingItem("120FPS", false, 0),
            SettingItem("90FPS", false, 0),
            SettingItem("60FPS", false, 0),
            SettingItem("30FPS", false, 0),
            SettingItem("24FPS", false, 0)
        )
        // Same index scheme: a stored 3 selects "60FPS".
        fps = sharedPref.getInt("setting_fps", 0)
        fpsOptions[fps].selected = true
        binding.subtitleText.text = fpsOptions[fps].title

        encoderOptions = arrayListOf(
            SettingItem(
                context.getString(R.string.tv_setting_default),
                false,
                0
            ),
            SettingItem("H263", false, 0),
            SettingItem("H264", false, 0),
            SettingItem("MPEG_4_SP", false, 0),
            SettingItem("VP8", false, 0),
            SettingItem("HEVC", false, 0)
        )
        // A stored 2 selects "H264".
        encoder = sharedPref.getInt("setting_encoder", 0)
        encoderOptions[encoder].selected = true
        binding.titleText.text = encoderOptions[encoder].title

        outputFormatOptions = arrayListOf(
            SettingItem(
                context.getString(R.string.tv_setting_default),
                false,
                0
            ),
            SettingItem("THREE_GPP", false, 0),
            SettingItem("MPEG_4", false, 0),
            SettingItem("AMR_NB", false, 0),
            SettingItem("AMR_WB", false, 0)
        )
        // A stored 2 selects "MPEG_4".
        outputFormat = sharedPref.getInt("setting_output_format", 0)
        outputFormatOptions[outputFormat].selected = true
        binding.valueText.text = outputFormatOptions[outputFormat].title

        setCancelable(true)
        setContentView(binding.root)
    }

    /**
     * Other panels go to listener classes built with this sheet and a number.
     */
    override fun initListeners() {
        binding.noteText.setOnClickListener(FloatingTapListener(this, 1))
        binding.footerPanel.setOnClickListener(ActionClickListener(this, 1))
        binding.bottomPanel.setOnClickListener {
            showSelectionDialog(context.getString(R.string.tv_setting_quality), binding.captionText, qualities, SettingType.QUALITY)
        }
        binding.centerPanel.setOnClickListener(DispatchClickListener(this, 4))
        binding.leftPanel.setOnClickListener {
            showSelectionDialog(context.getString(R.string.tv_setting_encoder), binding.titleText, encoderOptions, SettingType.ENCODER)
        }
        binding.topPanel.setOnClickListener {
            showSelectionDialog(context.getString(R.string.tv_setting_output_format), binding.valueText, outputFormatOptions, SettingType.OUTPUT_FORMAT)
        }
    }

    /**
     * Each dialog gets its own ItemSelectedLambda bound to the given list and TextView, so a pick
     * updates only that row.
     */
    fun showSelectionDialog(title: String, item: TextView, settings: ArrayList<SettingItem>, type: SettingType) {
        val dialog = SettingsDialog(activity, title, settings, ItemSelectedLambda(item, settings, type))
        dialog.show()
    }

    inner class ItemSelectedLambda(
        val textViewValue: TextView,
        val settings: ArrayList<SettingItem>,
        val type: SettingType,
    ) :
        Function1<Int, Unit> {

        /**
         * Called with the position picked in SettingsDialog. It shows that entry's title, then
         * saves the choice under the key for type.
         */
        override fun invoke(selected: Int) {
            textViewValue.text = settings[selected].title
            when (type) {
                SettingType.RESOLUTION -> {
                    // Reads the value from resolutions, not the index. Default (value 0) is saved
                    // as DEFAULT_RESOLUTION (480), so the Default row is not marked on the next
                    // open.
                    resolution = resolutions[selected].value
                    if (resolution == 0) {
                        resolution = DEFAULT_RESOLUTION
                    }
                    sharedPref.putInt("setting_resolution", resolution)
                }
                SettingType.QUALITY -> {
                    quality = selected
                    sharedPref.putInt("setting_quality", selected)
                }
                SettingType.FPS -> {
                    fps = selected
                    sharedPref.putInt("setting_fps", selected)
                }
                SettingType.ENCODER -> {
                    encoder = selected
                    sharedPref.putInt("setting_encoder", selected)
                }
                SettingType.OUTPUT_FORMAT -> {
                    outputFormat = selected
                    sharedPref.putInt("setting_output_format", selected)
                }
            }
            // The summary always joins the resolution, quality and frame-rate texts, even after an
            // encoder or format change, e.g. "720P, 8Mbps, 60FPS".
            onSettingChanged.invoke(
                "${binding.detailText.text}, ${binding.captionText.text}, ${binding.subtitleText.text}"
            )
        }
    }

    companion object {
        const val DEFAULT_RESOLUTION = 480
    }

    enum class SettingType { RESOLUTION, QUALITY, FPS, ENCODER, OUTPUT_FORMAT }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_video_settings
}
