/*
 * Callbacks for a dialog's confirm, cancel and dismiss outcomes.
 */
package app.dialogs

interface DialogActions {
    fun onConfirm()
    fun onCancel()
    fun onDismiss()
}
