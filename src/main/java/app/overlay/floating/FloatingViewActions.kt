package app.overlay.floating

/**
 * Control operations for a floating view; none take arguments or return values.
 */
interface FloatingViewActions {
    fun show2()
    fun hide()
    fun expand()
    fun collapse()
    fun startRecording()
    fun pause()
    fun resume()
    fun stopRecording()
    fun screenshot()
    fun dismiss()
}
