/*
 * Sets up the edit screen when an Rx event arrives; the event value itself is ignored. It attaches
 * the video list adapter and a drag helper to the bottom list, then picks an export resolution
 * from the first video's shorter side. It fills the view model's resolution items, publishes state
 * 3 and notifies that the videos changed.
 */
package app.base3

import adapter.Constants
import androidx.recyclerview.widget.ItemTouchHelper
import app.callback.ItemTouchCallback
import app.model.EditResolutionItem
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import io.reactivex.rxjava3.functions.Consumer

class EditVideoInitializer(private val host: EditVideoControllerFragment) : Consumer<Any> {

    override fun accept(it: Any) {
        with(host) {
            binding.bottomList.adapter = videoListAdapter
            val itemTouchHelper = ItemTouchHelper(ItemTouchCallback(this))
            itemTouchHelper.attachToRecyclerView(binding.bottomList)
            with(getViewModel()) {
                // Needs at least one video, because first() throws on an empty list.
                val width = videos.first().width
                val height = videos.first().height
                // For a 1920x1080 video, the short side is 1080.
                val shortSide = if (width >= height) height else width
                // Takes the first entry in list order not above the short side. When none fits, the
                // last (smallest) entry is taken.
                val resolution = Constants.resolutions.firstOrNull { shortSide >= it } ?: Constants.resolutions.last()
                selectedResolution = resolution
                Constants.resolutions.forEach {
                    // The entry equal to the chosen resolution gets true for both flags, and every
                    // other entry gets false.
                    this.resolutions.add(EditResolutionItem(it, it == selectedResolution, it == selectedResolution))
                }
                stateLiveData.value = EditVideoState(3, "", this.resolutions, selectedResolution, frameRate)
            }
            getViewModel().notifyVideosChanged(true)
        }
    }
}
