/*
 * Receives drag gestures from the floating touch listeners: start, each move and the end with
 * window coordinates, plus taps.
 */
package app.overlay.floating

interface FloatingDragCallback {
    fun onDragStart()
    fun onDragMove(x: Int, y: Int)
    fun onDragEnd(x: Int, y: Int)
    fun onTap()
}
