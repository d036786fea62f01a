/*
 * Shows and edits the volume of each video in a shared edit view model. On start it publishes
 * state 26 with the videos, then it observes state changes. On VOLUME_VIDEOS it builds the adapter
 * off the main thread and hands the result to ProgressUpdater. On a swap of two videos it redraws
 * both rows and the slider. Slider drags go to SplitSliderChangeListener, and touch start and stop
 * call into the host activity's playback and update the mute icon.
 */
package app.base3

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.util.Log
import androidx.fragment.app.activityViewModels
import app.binding.SliderSwitchBinding
import app.dialogs.ClickHandler
import app.model.EditVideoItem
import app.timeline.RecordAdapter
import com.google.android.material.slider.Slider
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoStatus
import io.reactivex.rxjava3.core.Single

class EditVolumeFragment : HiltFrameFragmentBase<SliderSwitchBinding>() {

    /**
     * Scoped to the activity, so this fragment shares its state with the other edit fragments.
     */
    val viewModel: EditVideoViewModel by activityViewModels()
    /**
     * Read by ProgressUpdater and by the swap branch; the swap branch uses ?. calls, so it does
     * nothing while this is null.
     */
    var adapter: RecordAdapter? = null

    override fun getLayoutId() = R.layout.fragment_edit_volume

    override fun initViews() {
        viewModel.stateLiveData.value = EditVideoState(26, "", viewModel.videos)
    }

    override fun initListeners() {
        viewModel.stateData.observe(viewLifecycleOwner) {
            when (it.status) {
                EditVideoStatus.VOLUME_VIDEOS -> {
                    // Unchecked cast; the payload must be an ArrayList of EditVideoItem, or a
                    // ClassCastException is thrown.
                    val videos = it.firstValue as ArrayList<EditVideoItem>
                    // The adapter is built on the io scheduler; ProgressUpdater gets the result on
                    // the main thread.
                    Single.fromCallable(InitTrimVideoAdapterTask(this, videos)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ProgressUpdater(this, videos), ErrorIgnorer)
                }

                // This branch matches on a constant from EditVideoState instead of
                // EditVideoStatus.
                EditVideoState.STATE_EXCHANGE_VIDEO -> {
                    val fromPosition = it.firstValue as Int
                    val toPosition = it.secondValue as Int
                    adapter?.notifyItemChanged(fromPosition)
                    adapter?.notifyItemChanged(toPosition)
                    // The observer can fire without a view, and binding is only touched while the
                    // view exists.
                    if (view != null) {
                        binding.slider.value = (it.thirdValue as EditVideoItem).volume.toFloat()
                        // For example, a volume of 75 shows as "75%".
                        binding.headline.text = "${(it.thirdValue as EditVideoItem).volume}%"
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.titleText.setOnClickListener(ClickHandler(this, 1))
        binding.slider.addOnChangeListener(SplitSliderChangeListener(this))
        binding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {

            override fun onStartTrackingTouch(slider: Slider) {
                Log.i(tag, "start")
                Log.i("$tag start value", slider.value.toString())
                (requireActivity() as EditVideoActivity).resumePlayback()
            }

            override fun onStopTrackingTouch(slider: Slider) {
                Log.i(tag, "stop")
                Log.i("$tag stop value", slider.value.toString())
                (requireActivity() as EditVideoActivity).pausePlayback()
                // Only an exact 0f shows the blocked icon; any other value shows the normal icon.
                if (slider.value == 0f) {
                    binding.imageView.setImageResource(R.mipmap.ic_volume_btn_block)
                } else binding.imageView.setImageResource(R.mipmap.ic_volume_btn)
            }
        })
    }
}
