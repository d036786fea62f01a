package app.dialogs

import android.text.Editable
import android.text.TextWatcher
import app.util.FileUtil
import app.overlay.util.hide
import app.overlay.util.setInvisible
import app.overlay.util.show

/** A [TextWatcher] for handling text changes in the input dialog. */
class InputTextWatcher(private val dialog: InputDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // No-op
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The first invalid character shows the error and disables the positive button, then
        // returns, so the remaining checks are skipped.
        val invalidChars = FileUtil.invalidChars
        for (c in invalidChars) {
            val textString = text.toString()
            if (textString.contains(c)) {
                // invalid char found, display error message
                val binding = dialog.binding
                binding.actionText.show()
                InputDialog.updateButtons(dialog)
                return
            }
        }

        // no invalid chars found, hide the error message
        val binding = dialog.binding
        binding.actionText.setInvisible()


        // prevent key events from enabling the positive button if the current text
        // is the same
        // as the initial text or the input is blank.
        val textString = text.toString()
        // Unchanged or blank text keeps the disabled button showing, even though no error is
        // shown.
        if (textString == dialog.initialText || textString.isBlank()) {
            InputDialog.updateButtons(dialog)
        } else {
            binding.secondLabel.show()
            binding.thirdLabel.hide()
        }
    }
}
