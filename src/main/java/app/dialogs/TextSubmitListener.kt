package app.dialogs

/**
 * InputDialog's positive button calls this with the input exactly as typed, untrimmed.
 */
interface TextSubmitListener {
    /**
     * Notifies the implementer that the user has submitted the text input.
     *
     * @param text The string value from the input.
     */
    fun onTextSubmitted(text: String)
}
