/*
 * Handles a tap on a resolution entry by moving the selected flag in the view model's list and
 * storing the matching Constants.resolutions value. It then emits status 4 with the old index, the
 * new index and the frame rate.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video

import adapter.Constants

class ResolutionSelectListener(private val activity: EditVideoActivity) : Function1<Int, Unit> {
    override fun invoke(newIndex: Int) {
        val viewModel = activity.viewModel
        val oldIndex = viewModel.resolutions.indexOfFirst { it.selected }
        // Tapping the entry that is already selected changes nothing and emits nothing.
        if (oldIndex != newIndex) {
            viewModel.resolutions[oldIndex].selected = false
            viewModel.resolutions[newIndex].selected = true
            viewModel.selectedResolution = Constants.resolutions[newIndex]

            viewModel.stateLiveData.value = EditVideoState(4, "", oldIndex, newIndex, viewModel.frameRate)
        }
    }
}
