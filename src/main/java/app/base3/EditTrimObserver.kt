/*
 * Keeps the trim fragment's start, end and duration labels in step with trim states from the edit
 * view model. A time-change state may carry any mix of the three values, and only the values
 * present are updated. A video-loaded state records the video's bounds on the fragment, fills all
 * three labels, and extracts timeline frames on the io scheduler. The results are delivered on the
 * main thread and are disposed when the fragment's view is destroyed.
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
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.EditTrimFragment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EditTrimObserver(private val fragment: EditTrimFragment) : Observer<EditVideoState> {
    override fun onChanged(state: EditVideoState) {
        when (state.status) {
            EditVideoStatus.TRIM_TIME_CHANGED -> {
                // Each value is optional on its own, and a null value leaves its label unchanged;
                // the subtitle shows the start, the title the end, and the footer the duration.
                state.firstValue?.let {
                    val startTime = it as Long
                    fragment.binding.subtitleText.text = DateUtils.formatHmsSeconds(startTime)
                }
                state.secondValue?.let {
                    val endTime = it as Long
                    fragment.binding.titleText.text = DateUtils.formatHmsSeconds(endTime)
                }
                state.thirdValue?.let {
                    val duration = it as Long
                    fragment.binding.footerText.text = DateUtils.formatHmsSeconds(duration)
                }
            }
            EditVideoStatus.TRIM_VIDEO_LOADED -> {
                val video = state.firstValue  as EditVideoItem
                // The loaded bounds are stored on the fragment before any trimming change arrives.
                fragment.savedStartTime = video.startFrom
                fragment.savedEndTime = video.endAt
                fragment.binding.subtitleText.text = DateUtils.formatHmsSeconds(video.startFrom)
                fragment.binding.titleText.text = DateUtils.formatHmsSeconds(video.endAt)
                // For example, startFrom 1000 and endAt 4000 give a footer of 3000 formatted.
                fragment.binding.footerText.text = DateUtils.formatHmsSeconds(video.endAt - video.startFrom)
                // Unlike the split path, the video is handed to the task and the consumer directly
                // rather than read back from the fragment; errors go to the fragment's empty error
                // consumer.
                val disposable = Single.fromCallable(ExtractTrimFramesTask(video, fragment))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EditTrimFragment.TimelineImagesConsumer(fragment, video), EditTrimFragment.ErrorConsumer.EMPTY_ERROR_CONSUMER)
                // The disposal is bound to the view lifecycle, not the fragment's, so a recreated
                // view does not keep receiving frames from the old extraction.
                fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
                })
            }
            else -> {}
        }
    }
}
