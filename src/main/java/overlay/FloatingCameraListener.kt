package overlay

/**
 * The host of the floating camera bubble: told when the bubble's close button is tapped.
 */
interface FloatingCameraListener {
    fun onCloseCamera()
}
