package app.dialogs

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.binding.FormBaseBinding
import app.overlay.util.hide
import app.overlay.util.hideKeyboard
import app.overlay.util.show
import app.overlay.util.showKeyboard
import com.weltatra.videoeditor.screenrecorder.R

/**
 * A dialog that provides a text input capability.
 *
 * @param context The context to use.
 * @param dialogTitle The title to display.
 * @param initialText The initial text to display in the input field.
 * @param error The error text shown when the input contains invalid characters.
 * @param positiveButtonText The text to display on the positive button.
 * @param negativeButtonText The text to display on the negative button.
 * @param listener The [TextSubmitListener] to notify of the submitted text.
 */
class InputDialog(
    context: Context?,
    dialogTitle: String?,
    initialText: String?,
    error: String,
    positiveButtonText: String?,
    negativeButtonText: String?,
    private val listener: TextSubmitListener?
) : AlertDialog(context, R.style.AppTheme_Dialog) {
    /**
     * Assigned first in init, because every later step and the text watcher read it.
     */
    lateinit var binding : FormBaseBinding
    val initialText: String?

    init {
        binding = FormBaseBinding.inflate(layoutInflater)
        setView(binding.root)

        // Set dialog texts
        binding.helperText.text = dialogTitle
        // This runs before the watcher is attached, so the initial text triggers no validation.
        binding.inputField.setText(initialText)
        binding.actionText.text = error
        binding.secondLabel.text = positiveButtonText
        binding.thirdLabel.text = positiveButtonText
        binding.firstLabel.text = negativeButtonText

        // Show the keyboard after a short delay
        val context1 = this.context
        val input = binding.inputField
        // Places the caret after the initial text so typing appends to it.
        input.setSelection(input.text.length)
        // The 500 ms delay gives the dialog time to appear before the keyboard is requested.
        Handler(Looper.getMainLooper())
            .postDelayed(
                { input.showKeyboard(context1) },
                 500
            )

        cancel()

        // Submitting hides the keyboard and notifies the listener, but leaves the dialog open.
        binding.secondLabel.setOnClickListener {
            it.hideKeyboard()
            listener?.onTextSubmitted(binding.inputField.text.toString())
        }
        binding.firstLabel.setOnClickListener {
            it.hideKeyboard()
            if (it != null) {
                cancel()
            }
        }
        binding.inputField.addTextChangedListener(InputTextWatcher(this))
        // Set after the watcher is attached. The watcher reads it only on later edits, by which
        // time it is set.
        this.initialText = initialText
    }

    companion object {
        const val DEFAULT_STATE : Int = 0

        /**
         * The enabled and disabled buttons share the same text, so swapping their visibility looks
         * like toggling one button.
         */
        fun updateButtons(dialog: InputDialog) {
            dialog.binding.thirdLabel.show()
            dialog.binding.secondLabel.hide()
        }
    }
}
