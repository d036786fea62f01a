/*
 * Updates the split fragment in response to split states from the edit view model. A time-change
 * state shows the formatted total duration in the title. A video-loaded state stores the video on
 * the fragment, shows its length, and extracts timeline frames off the main thread for display.
 * The extraction is tied to the fragment's view lifecycle. Every other status is ignored.
 */
package app.base3

import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.Observer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.model.EditVideoItem
import app.util.DateUtils
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoStatus
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.EditSplitFragment
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.ErrorConsumer
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.TimelineImagesConsumer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EditSplitObserver(private val fragment: EditSplitFragment) : Observer<EditVideoState> {
    override fun onChanged(state: EditVideoState) {
        when (state.status) {
            EditVideoStatus.SPLIT_TIME_CHANGED -> {
                val totalDuration = state.firstValue as Long
                fragment.binding.titleText.text = DateUtils.formatHmsSeconds(totalDuration)
            }
            EditVideoStatus.SPLIT_VIDEO_LOADED -> {
                fragment.video = state.firstValue as EditVideoItem
                // The length is endAt minus startFrom, so startFrom 2000 and endAt 7000 pass 5000
                // to the formatter.
                fragment.binding.subtitleText.text = DateUtils.formatHmsSeconds(fragment.video.endAt - fragment.video.startFrom)
                // Frames are extracted on Schedulers.io() and the result is handled on the main thread.
                val disposable = Single.fromCallable(ExtractSplitFramesTask(fragment))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TimelineImagesConsumer(fragment), ErrorConsumer)
                // Each load registers its own lifecycle observer, so every extraction started
                // while this view lives is disposed at ON_DESTROY, and its consumers never touch a
                // destroyed view.
                fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
                })
            }
            else -> {}
        }
    }
}
