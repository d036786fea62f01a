package app.base3

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.schedulers.Schedulers

import androidx.lifecycle.Observer
import app.binding.ProgressListBaseBinding
import app.model.EditVideoItem
import app.util.DateUtils
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.EditCutFragment
import java.util.Objects

/**
 * Fills the cut fragment's time labels and range from editor state updates.
 */
class EditCutObserver(val fragment: EditCutFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Any value that is not an EditVideoState throws ClassCastException.
        val uiState = value as EditVideoState
        // Branch on the ordinal of the state's status
        when (uiState.status.ordinal) {
            31 -> {
                // Status 31 carries an EditVideoItem in payload1, and its range becomes the
                // fragment's start and end time.
                val videoItem = uiState.payload1 as EditVideoItem

                fragment.startTime = videoItem.startFrom
                fragment.endTime = videoItem.endAt

                (fragment.binding as ProgressListBaseBinding).loadingText.text =
                    DateUtils.formatHmsSeconds(fragment.startTime)
                (fragment.binding as ProgressListBaseBinding).emptyText.text =
                    DateUtils.formatHmsSeconds(fragment.endTime)

                val single = vj.a(TimelineImagesObservable(videoItem, fragment))
                    .f(Schedulers.io())
                val resultScheduler = AndroidSchedulers.mainThread()
                val observer = uj.a(
                    EditCutFragment.TimelineImagesConsumer(fragment, videoItem),
                    EditCutFragment.ThrowableNoOpConsumer
                )
                Objects.requireNonNull(observer, "observer is null")
                // Subscribe; any other failure than a NullPointerException is wrapped in one
                try {
                    single.d(vj.b_2.a(observer, resultScheduler))
                } catch (e: NullPointerException) {
                    // Rethrown unchanged so it is not wrapped a second time.
                    throw e
                } catch (e: Throwable) {
                    com.facebook.appevents.q_2.h(e)
                    val wrapped = NullPointerException("subscribeActual failed")
                    wrapped.initCause(e)
                    throw wrapped
                }
            }

            // Each payload that is present must be a Long; a null payload leaves its label
            // unchanged.
            22 -> {
                uiState.payload1?.run {
                    (fragment.binding as ProgressListBaseBinding).loadingText.text =
                        DateUtils.formatHmsSeconds(this as Long)
                }

                uiState.payload2?.run {
                    (fragment.binding as ProgressListBaseBinding).emptyText.text =
                        DateUtils.formatHmsSeconds(this as Long)
                }

                uiState.payload3?.run {
                    (fragment.binding as ProgressListBaseBinding).errorText.text =
                        DateUtils.formatHmsSeconds(this as Long)
                }
            }
        }
    }
}
