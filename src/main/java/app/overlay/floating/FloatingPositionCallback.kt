package app.overlay.floating

/**
 * Reports a new x, y position for a floating view, or that its position was reset.
 */
interface FloatingPositionCallback {
    fun onPositionChanged(x: Int, y: Int)
    fun onPositionReset()
}
