package app.base3

import adapter.Constants
import android.view.ViewConfiguration
import androidx.recyclerview.R
import androidx.recyclerview.widget.ItemTouchHelper
import app.callback.ItemTouchCallback
import app.model.EditResolutionItem
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs once with no input to wire the bottom list, its drag handling and the initial resolution
 * choice. Order matters because the state posted at the end reads the list built here.
 */
class EditVideoInitializer(private val host: EditVideoFragment2) : Consumer<Unit> {

    override fun accept(it: Unit) {
        with(host) {
            binding.bottomList.adapter = videoListAdapter
            val itemTouchHelper = ItemTouchHelper(ItemTouchCallback(host))
            val recyclerView = binding.bottomList
            // Attach the touch helper to the list, detaching it from any previous list first
            val previous = itemTouchHelper.r
            // Re-attaching to the list already held does nothing, so decorations and listeners are
            // never added twice.
            if (previous !== recyclerView) {
                if (previous != null) {
                    previous.removeItemDecoration(itemTouchHelper)
                    itemTouchHelper.r.removeOnItemTouchListener(itemTouchHelper.A)
                    itemTouchHelper.r.removeOnChildAttachStateChangeListener(itemTouchHelper)
                    // Every pending animation is cancelled and handed to m before the list is
                    // dropped.
                    for (i in itemTouchHelper.p.size - 1 downTo 0) {
                        val recoverAnimation = itemTouchHelper.p[0] as ItemTouchHelper.f_2
                        recoverAnimation.i.cancel()
                        itemTouchHelper.m.a(itemTouchHelper.r, recoverAnimation.g)
                    }
                    itemTouchHelper.p.clear()
                    itemTouchHelper.w = null
                    itemTouchHelper.x = -1
                    val velocityTracker = itemTouchHelper.t
                    if (velocityTracker != null) {
                        velocityTracker.recycle()
                        itemTouchHelper.t = null
                    }
                    val gestureListener = itemTouchHelper.z
                    if (gestureListener != null) {
                        gestureListener.c = false
                        itemTouchHelper.z = null
                    }
                    if (itemTouchHelper.y != null) {
                        itemTouchHelper.y = null
                    }
                }
                itemTouchHelper.r = recyclerView
                if (recyclerView != null) {
                    val resources = recyclerView.resources
                    // Thresholds come from the new list's resources and context, so they follow
                    // its display density.
                    itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity)
                    itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity)
                    itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.context).scaledTouchSlop
                    itemTouchHelper.r.addItemDecoration(itemTouchHelper)
                    itemTouchHelper.r.addOnItemTouchListener(itemTouchHelper.A)
                    itemTouchHelper.r.addOnChildAttachStateChangeListener(itemTouchHelper)
                    itemTouchHelper.z = itemTouchHelper.e_2()
                    itemTouchHelper.y = w0.e_2(itemTouchHelper.r.context, itemTouchHelper.z)
                }
            }
            with(viewModel) {
                val width = kotlin.collections.CollectionsKt.first(videos).width
                val height = kotlin.collections.CollectionsKt.first(videos).height
                // For 1920x1080 or 1080x1920 the short side is 1080 either way.
                val shortSide = if (width >= height) height else width
                // Takes the first entry in list order not above the short side. When none fits, J
                // picks one from the list.
                val resolution = Constants.resolutions.firstOrNull { shortSide >= it } ?: kotlin.collections.CollectionsKt.last(Constants.resolutions)
                selectedResolution = resolution
                Constants.resolutions.forEach {
                    // Only the chosen entry gets true in both flags. Every other entry gets false
                    // in both.
                    this.resolutions.add(EditResolutionItem(it, it == selectedResolution, it == selectedResolution))
                }
                stateLiveData.value = EditVideoState(3, "", this.resolutions, selectedResolution, frameRate)
            }
            // Called only after the resolution state is set, so observers see both.
            viewModel.notifyVideosChanged(true)
        }
    }
}
