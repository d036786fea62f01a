/*
 * Reacts to edit-video state changes for a cut fragment. On SPLIT_VIDEO_LOADED it copies the
 * item's range into the fragment and shows both bounds as text. It then builds timeline images on
 * an IO thread, hands them to the fragment on the main thread, and disposes that work when the
 * view lifecycle reaches ON_DESTROY. On CUT_TIME_CHANGED it refreshes up to three time labels from
 * optional Long values, and other statuses are ignored.
 */
package app.base3

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import app.model.EditVideoItem
import app.util.DateUtils
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.EditCutFragment
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoStatus
import io.reactivex.rxjava3.core.Single

class EditCutObserver(val fragment: EditCutFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Unchecked cast: any value that is not an EditVideoState throws ClassCastException.
        val uiState = value as EditVideoState
        // Branch on the state's status
        when (uiState.status) {
            EditVideoStatus.SPLIT_VIDEO_LOADED -> {
                // This status carries an EditVideoItem in firstValue, and its range becomes the
                // fragment's start and end time.
                val videoItem = uiState.firstValue as EditVideoItem

                fragment.startTime = videoItem.startFrom
                fragment.endTime = videoItem.endAt

                fragment.binding.loadingText.text =
                    DateUtils.formatHmsSeconds(fragment.startTime)
                fragment.binding.emptyText.text =
                    DateUtils.formatHmsSeconds(fragment.endTime)

                // The image work runs off the main thread and its result is consumed on it; errors
                // go to a consumer that does nothing with them.
                val disposable = Single.fromCallable(TimelineImagesObservable(videoItem, fragment)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EditCutFragment.TimelineImagesConsumer(fragment, videoItem), EditCutFragment.ThrowableNoOpConsumer)
                // Disposal is tied to the view lifecycle. Each SPLIT_VIDEO_LOADED adds one more
                // subscription and one more lifecycle observer.
                fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
                })
            }

            EditVideoStatus.CUT_TIME_CHANGED -> {
                // A null value leaves its label unchanged, and a non-Long value throws on the
                // cast.
                uiState.firstValue?.run {
                    fragment.binding.loadingText.text =
                        DateUtils.formatHmsSeconds(this as Long)
                }

                uiState.secondValue?.run {
                    fragment.binding.emptyText.text =
                        DateUtils.formatHmsSeconds(this as Long)
                }

                // The third value is shown in errorText.
                uiState.thirdValue?.run {
                    fragment.binding.errorText.text =
                        DateUtils.formatHmsSeconds(this as Long)
                }
            }
        }
    }
}
