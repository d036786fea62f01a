/*
 * Callbacks for the floating menu: collapse, camera, record, screenshot, settings, and the home,
 * gallery, camera, recent and morning presses.
 */
package app.overlay.floating

interface FloatingViewActions {
    fun onCollapseFloating()
    fun onCameraClick()
    fun onStartRecord()
    fun onScreenshotClick()
    fun onSettingsClick()
    fun onPressHome()
    fun onPressGallery()
    fun onPressCamera()
    fun onPressRecent()
    fun onPressMorning()
}
