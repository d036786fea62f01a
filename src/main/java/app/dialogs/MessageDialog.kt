/*
 * Asks a yes/no question with a title, an optional message, and confirm and cancel texts whose
 * taps go to the DialogActions listener. The shorter constructor passes an empty message, and
 * initViews treats that as a cue to hide the message view. Any dismissal, including a back press,
 * reaches listener.onDismiss.
 */
package app.dialogs

import com.weltatra.videoeditor.screenrecorder.R
import android.content.Context
import app.base.BaseActivityDialog
import app.binding.FourTextBinding
import app.overlay.util.hide

class MessageDialog(
    context: Context,
    val title: String,
    val content: String,
    val confirmText: String,
    val cancelText: String,
    val listener: DialogActions
) : BaseActivityDialog<FourTextBinding>(context, 2132083373) { // dialog theme style

    constructor(
        context: Context,
        title: String,
        confirmText: String,
        cancelText: String,
        listener: DialogActions
    ) : this(context, title, "", confirmText, cancelText, listener)

    override fun initViews() {
        binding.apply {
            textFour.text = title
            if (content.isEmpty()) {
                textThree.hide()
            } else {
                textThree.text = content
            }
            textTwo.text = confirmText
            textOne.text = cancelText

            setCancelable(true)
            setContentView(root)
        }
    }

    override fun initListeners() {
        binding.apply {
            // Confirm and cancel only notify the listener; closing the dialog is left to it.
            textTwo.setOnClickListener {
                listener.onConfirm()
            }
            textOne.setOnClickListener {
                listener.onCancel()
            }
            setOnDismissListener {
                listener.onDismiss()
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.alert_yes_no
    }
}
