/*
 * Click handler for the resolution list that moves the selected flag to the tapped item. It stores
 * that item's height in the view model and publishes a status-3 state with the previous index, the
 * new index and the height. Tapping the current item does nothing.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.compress_video

class ResolutionSelector(private val activity: CompressVideoActivity) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        val viewModel = activity.viewModel
        val previousPos = viewModel.resolutions.indexOfFirst {
            it.selected
        }
        if (previousPos == pos) {
            return
        }
        viewModel.resolutions[previousPos].selected = false
        viewModel.resolutions[pos].selected = true
        viewModel.selectedHeight = viewModel.resolutions[pos].resolution
        val height = viewModel.selectedHeight
        viewModel.state.value = CompressState(previousPos, pos, height)
    }
}
