/*
 * Shows a confirmation dialog whose title text is its only wired control; tapping it runs
 * onConfirm and leaves the dialog open, because nothing here dismisses it.
 */
package app.dialogs

import android.content.Context
import app.base.BaseActivityDialog
import app.binding.TextHeaderBaseBinding
import com.weltatra.videoeditor.screenrecorder.R

class ConfirmDialog(context: Context, val onConfirm: () -> Unit) :
    BaseActivityDialog<TextHeaderBaseBinding>(context, R.style.AppTheme_Dialog) {
    override fun getLayoutId(): Int = R.layout.alert_audio_setting
    override fun initViews() {
        setContentView(binding.root)
    }

    override fun initListeners() {
        binding.titleText.setOnClickListener {
            onConfirm()
        }
    }
}
