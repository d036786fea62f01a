package app.overlay.floating

import android.view.View
import app.setting.SegmentSelectionDialog

/** Kind 1: the segment-size sheet's confirm, which reports the slider's value and closes it. */
class FloatingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = target as SegmentSelectionDialog
        dialog.onSegmentSelected(dialog.binding.volumeSlider.value.toInt())
        dialog.dismiss()
    }
}
