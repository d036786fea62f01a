/*
 * Bottom sheet with a slider preset from the stored "setting_video_segment" value, which defaults
 * to 2 when none is saved; clicks on its label go to a FloatingClickListener built with this
 * sheet.
 */
package app.setting

import android.content.Context
import app.base.BaseBottomSheet
import app.binding.SliderBinding
import app.media.RecorderPrefs
import app.overlay.floating.FloatingClickListener
import com.weltatra.videoeditor.screenrecorder.R

class SegmentSelectionDialog(
    context: Context,
    val onSegmentSelected: (segment: Int) -> Unit,
) : BaseBottomSheet<SliderBinding>(context, R.style.CustomBottomSheetDialog) {

    val sharedPref = RecorderPrefs(context)

    override fun initViews() {
        val segment =
            sharedPref.getInt("setting_video_segment", 2)

        setCancelable(true)
        setContentView(binding.root)
        // The slider takes a Float, so a stored Int such as 2 becomes 2.0.
        binding.volumeSlider.value = segment.toFloat()
    }

    override fun initListeners() {
        binding.labelText.setOnClickListener(FloatingClickListener(this, 1))
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_segment_size

}
