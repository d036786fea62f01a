package app.overlay.floating

import android.view.View
import app.setting.SegmentSelectionDialog

/** Kind 1: the segment-size sheet's confirm, which reports the slider's value and closes it. */
class FloatingClickListener(private val dialog: SegmentSelectionDialog, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.onSegmentSelected(dialog.binding.volumeSlider.value.toInt())
        dialog.dismiss()
    }
}
