/*
 * Holds the chosen video and a target resolution limit, and estimates the size of the output file
 * at that limit. The estimate is published through state as a SIZE_CALCULATED status, with the
 * byte count as payload.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.share

import adapter.Constants
import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import app.model.EditResolutionItem
import app.model.EditVideoItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareVideoViewModel @Inject constructor(

) : CoroutineViewModel() {

    val state = MutableLiveData<ShareVideoState>()

    val items = ArrayList<EditResolutionItem>()
    var limit: Int = Constants.resolutions.first()
    lateinit var video: EditVideoItem


    /**
     * video is lateinit, so it must be assigned before this is called. The estimate is the
     * original size times the ratio of the scaled short side to the original short side. For
     * 1920x1080 with limit 720, scaleW is 1280 and scaleH is 720, so scale is 720 / 1080 × size. A
     * 30,000,000-byte file then yields 20,000,000.
     */
    fun computeScale() {
        val width = video.width
        val height = video.height
        // The shorter side is scaled to the limit, the longer side keeps the aspect ratio
        val scaleW: Long
        val scaleH: Long
        if (width < height) {
            scaleH = (height.toFloat() / width * limit).toLong()
            scaleW = limit.toLong()
        } else if (width > height) {
            scaleW = (width.toFloat() / height * limit).toLong()
            scaleH = limit.toLong()
        } else {
            scaleH = limit.toLong()
            scaleW = scaleH
        }

        val scale = if (scaleW < scaleH) {
            (scaleW / (width * 1f) * video.size)
        } else
            (scaleH / (height * 1f) * video.size)

        state.value = ShareVideoState(DownloadState.SIZE_CALCULATED, "", scale.toLong())
    }

    override fun onCleared() {
        super.onCleared()

    }


}
