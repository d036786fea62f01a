/*
 * Runs on the main thread after the adapter task finishes: it attaches the fragment's adapter and,
 * if a video is selected, shows that video's volume on the slider and headline, for example 40 as
 * "40%".
 */
package app.base3

import app.model.EditVideoItem
import io.reactivex.rxjava3.functions.Consumer

class ProgressUpdater(private val fragment: EditVolumeFragment, private val videos: ArrayList<EditVideoItem>) : Consumer<Any> {

    override fun accept(it: Any) {
        fragment.binding.recyclerView.adapter = fragment.adapter
        // Only the first selected video is used; if none is selected, the slider keeps its value.
        videos.find { it.selected }?.let {
            fragment.binding.slider.value = it.volume.toFloat()
            fragment.binding.headline.text = "${it.volume}%"
        }
    }
}
