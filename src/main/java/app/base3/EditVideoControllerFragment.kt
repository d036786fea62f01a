/*
 * Hosts the clip list, the tool row and the seek slider of the video editor, and keeps them in
 * step with the shared EditVideoViewModel. The clip adapter and the tool adapter are both built by
 * tasks on the io scheduler, and each result is applied on the main thread. User actions such as
 * taps, moves, removals and tool picks change the view model's videos list directly. They then
 * write an EditVideoState to stateLiveData. The observer on stateData reads each state's status
 * and its firstValue and secondValue, then notifies the clip adapter or moves the slider.
 */
package app.base3

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.binding.SliderListBinding
import app.dialogs.NavClickListener
import app.model.EditVideoItem
import app.model.VideoFeatureItem
import app.overlay.util.hide
import app.overlay.util.show
import app.ui.share.OnIconClickListener
import app.ui.share.OnItemClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import utils.FilePickerUtils
import app.timeline.IconAdapter
import app.timeline.MediaAdapter
import app.ui.editvideo.EventTypeToken
import app.util.DateUtils
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel
import java.lang.reflect.Type
import java.util.Collections

class EditVideoControllerFragment : HiltSplitFragmentBase<SliderListBinding>(), OnItemClickListener,
    OnIconClickListener {

    /**
     * Error handler for the tool-adapter Single. It does nothing with the throwable, so if the
     * build fails, topList simply keeps no adapter.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
        }
    }


    /**
     * Nullable, so every notification in the state observer goes through ?. and is skipped while
     * no clip adapter has been set.
     */
    var videoListAdapter: MediaAdapter? = null

    var toolbarAdapter: IconAdapter? = null
    var toolItems = arrayListOf<VideoFeatureItem>()

    /**
     * Scoped to the activity, so this fragment shares one view model instance with every other
     * fragment of EditVideoActivity that asks the same way.
     */
    val viewModelLazy = activityViewModels<EditVideoViewModel>()

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The picker returns the added clips as JSON under "items".
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK loads anything. If the result has no data, loadVideosFromJson
                // receives null.
                getViewModel().loadVideosFromJson(result.data?.getStringExtra("items"))
            }
        }


    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_video_controller
    }

    fun getEditActivity(): EditVideoActivity {
        // Throws if the fragment is detached or hosted by any other activity.
        return requireActivity() as EditVideoActivity
    }

    fun getViewModel(): EditVideoViewModel = viewModelLazy.value

    override fun initViews() {


        // The order here matches the cases in onToolSelected: 0 pre-cut, 1 speed, 2 volume, 3
        // copy, 4 rotate.
        toolItems = arrayListOf(
            VideoFeatureItem(
                R.drawable.icon_trim_pre_cut,
                getString(R.string.precut)
            ),
            VideoFeatureItem(
                R.drawable.icon_trim_speed,
                getString(R.string.speed)
            ),
            VideoFeatureItem(
                R.drawable.icon_trim_volume,
                getString(R.string.volume)
            ),
            VideoFeatureItem(
                R.drawable.icon_trim_copy,
                getString(com.weltatra.videoeditor.screenrecorder.R.string.copy)
            ),
            VideoFeatureItem(
                R.drawable.icon_trim_rotate,
                getString(R.string.rotate)
            ),
        )

        // The callable's return value is ignored. The main-thread callback only reads the
        // toolbarAdapter field once the io work has finished.
        Single.fromCallable(InitSplitAdapterTask(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> {
                binding.topList.adapter = toolbarAdapter
            }, ErrorConsumer)


    }

    override fun initListeners() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. The types of
        // firstValue and secondValue depend on status, and a wrong type makes the casts below
        // throw.
        getViewModel().stateData.observe(viewLifecycleOwner) { state ->
            when (state.status) {

                EditVideoState.STATE_SELECT_VIDEO -> {
                    val position = state.firstValue as Int
                    videoListAdapter?.notifyItemChanged(position)
                }

                // Posted by onItemMoved after it has already swapped the two entries in videos.
                EditVideoState.STATE_MOVE_VIDEO -> {
                    val fromPosition = state.firstValue as Int
                    val toPosition = state.secondValue as Int
                    videoListAdapter?.notifyItemMoved(fromPosition, toPosition)
                }


                // Redraws both rows in place, with no move animation.
                EditVideoState.STATE_EXCHANGE_VIDEO -> {
                    val fromPosition = state.firstValue as Int
                    val toPosition = state.secondValue as Int
                    videoListAdapter?.notifyItemChanged(fromPosition)
                    videoListAdapter?.notifyItemChanged(toPosition)
                }

                // The adapter is rebuilt from the new list on the io scheduler, and
                // EditVideoInitializer receives the result on the main thread.
                EditVideoState.STATE_SET_VIDEOS -> {
                    val list = state.firstValue as ArrayList<EditVideoItem>
                    Single.fromCallable(InitTrimAdapterTask(this, list))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(EditVideoInitializer(this))
                }

                EditVideoState.STATE_RESOLUTION_VIDEO -> {
                    val position = state.firstValue as Int
                    val count = state.secondValue as Int
                    videoListAdapter?.notifyItemRangeChanged(position, count)
                }

                EditVideoState.STATE_ROTATE_VIDEO -> {
                    val position = state.firstValue as Int
                    val count = state.secondValue as Int
                    videoListAdapter?.notifyItemRangeChanged(position, count)
                }

                EditVideoState.STATE_DELETE_VIDEO -> {
                    val position = state.firstValue as Int
                    val count = state.secondValue as Int
                    videoListAdapter?.notifyItemRangeRemoved(position, count)

                }


                // After the inserted rows are announced, the view model is told that the clip list
                // changed.
                EditVideoState.STATE_ADD_VIDEOS -> {
                    val start = state.firstValue as Int
                    val count = state.secondValue as Int
                    videoListAdapter?.notifyItemRangeInserted(start, count)
                    getViewModel().notifyVideosChanged(true)
                }


                // Written by onItemRemoved right after videos.removeAt, so the adapter drops the
                // same row.
                EditVideoState.STATE_VIDEO_COUNT_CHANGED -> {
                    val position = state.firstValue as Int
                    videoListAdapter?.notifyItemRemoved(position)
                }

                EditVideoState.STATE_TRIM_END_TIME -> {
                    val time = state.firstValue as Float
                    val slider = binding.slider
                    // An end time at or below valueFrom is ignored. Progress polling is stopped
                    // while the range changes and restarted afterwards.
                    if (time > slider.valueFrom) {
                        getEditActivity().stopProgressPolling()
                        // If the thumb lies past the new end, it is reset first so it stays inside
                        // the range. For example, a value of 8000 with a new end of 5000 becomes
                        // 0.
                        if (time < slider.value) {
                            slider.value = 0f
                        }
                        slider.valueTo = time
                        slider.stepSize = 100f
                        binding.titleText.text = DateUtils.formatHmsSeconds(time.toLong())
                        getEditActivity().startProgressPolling()
                    }
                }

                EditVideoState.STATE_UPDATE_SEEK -> {
                    val position = state.firstValue as Float
                    val slider = binding.slider
                    // A position outside the current range is dropped, so a late update after the
                    // end is shortened cannot push the thumb past valueTo.
                    if (position >= slider.valueFrom && position <= slider.valueTo) {
                        slider.value = position
                        binding.subtitleText.text =
                            DateUtils.formatHmsSeconds(position.toLong())
                    }

                }
            }
        }
    }


    override fun initData() {

        //初始化监听器
        binding.slider.addOnChangeListener(
            TrimSliderChangeListener(this)
        )

        // While the finger is down, polling is stopped and playback paused, so the player cannot
        // move the thumb mid-drag. On release, both are resumed.
        binding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // 手指按下
                Log.i(tag, "start")
                Log.i("$tag start value", slider.value.toString())
                getEditActivity().stopProgressPolling()
                getEditActivity().pausePlayback()
            }

            override fun onStopTrackingTouch(slider: Slider) {
                // 手指抬起
                Log.i(tag, "stop")
                Log.i("$tag stop value", slider.value.toString())
                getEditActivity().startProgressPolling()
                getEditActivity().resumePlayback()

            }

        })



        binding.imageView.setOnClickListener(
            NavClickListener(this, 2)
        )
    }


    fun onTrackSelected(position: Int) {
        getViewModel().selectVideo(position)
    }

    /** The selected row's delete icon removes the clip; a tap elsewhere selects it. */
    override fun onClick(position: Int, view: View) {
        // The tag is compared by equality, so views with a null tag or any other tag select the
        // row.
        if (view.tag == "avatar") onItemRemoved(position) else onTrackSelected(position)
    }

    override fun onLongClick(position: Int, view: View) {}

    /**
     * The title is ignored, and the tool is chosen by position alone.
     */
    override fun onClick(position: Int, title: String) = onToolSelected(position)

    fun onSeekCompleted() {}
    fun onItemReleased() {}
    /**
     * Collections.swap throws IndexOutOfBoundsException if either position is outside videos.
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int) {
        getViewModel().apply {
            Collections.swap(videos, fromPosition, toPosition)
            stateLiveData.value = EditVideoState(EditVideoState.STATE_MOVE_VIDEO, "", fromPosition, toPosition)
        }

    }

    /**
     * Nothing happens when one video or none is left. For 3 clips with position 2 removed, the
     * size becomes 2, so position equals size and clip 1 is selected. For position 0 removed, the
     * former clip 1 now sits at 0 and is selected.
     */
    fun onItemRemoved(position: Int) {
        getViewModel().apply {
            // at least one video has to remain
            if (videos.size >= 2) {
                videos.removeAt(position)
                stateLiveData.value = EditVideoState(EditVideoState.STATE_VIDEO_COUNT_CHANGED, "", position)
                if (position < videos.size) {
                    videos[position].selected = true
                    stateLiveData.value = EditVideoState.ofPosition(position)
                } else if (position == videos.size) {
                    val previousPosition = position - 1
                    videos[previousPosition].selected = true
                    // Lowered only when above 0, so currentVideoIndex never goes negative.
                    if (currentVideoIndex > 0) {
                        currentVideoIndex -= 1
                    }
                    stateLiveData.value = EditVideoState.ofPosition(previousPosition)
                }
                // The range refresh starts at the removed position, with the new list size as the
                // count.
                stateLiveData.value = EditVideoState.ofResolution(position, videos.size)
                notifyVideosChanged(true)
            }
        }
    }


    fun reloadItems() {
        getViewModel().apply {
            // Refreshes every row from 0 and marks the clip list as changed.
            stateLiveData.value = EditVideoState.ofResolution(0, videos.size)
            notifyVideosChanged(true)
        }
    }

    fun onToolSelected(position: Int) {
        when (position) {
            // Pre-cut replaces this fragment in the container with timelineController, while speed
            // and volume add their fragment on top. Each goes on the back stack, so back returns
            // here.
            0 -> {
                getEditActivity().apply {
                    exportPending = true
                    binding.labelTwo.hide()
                    binding.labelFour.show()
                    binding.labelFour.text = getText(R.string.precut)
                    pausePlayback()
                    setRepeatEnabled(true)
                    supportFragmentManager.commit {
                        replace(R.id.fragment_container_view, timelineController)
                        addToBackStack(null)
                    }
                    showFeatureTab()
                    // Each tool sets its own editState value: 4, 6 or 5.
                    editState = 4
                }
            }

            1 -> {
                getEditActivity().apply {
                    resolutionPanelOpen = true
                    binding.labelTwo.hide()
                    binding.labelFour.show()
                    binding.labelFour.text = getText(R.string.speed)
                    supportFragmentManager.commit {
                        add(R.id.fragment_container_view, speedFragment)
                        addToBackStack(null)
                    }
                    showFeatureTab()
                    editState = 6
                }
            }

            2 -> {
                getEditActivity().apply {
                    playerPanelOpen = true
                    binding.labelTwo.hide()
                    binding.labelFour.show()
                    binding.labelFour.text = getText(R.string.volume)
                    pausePlayback()
                    setRepeatEnabled(true)
                    supportFragmentManager.commit {
                        add(R.id.fragment_container_view, volumeFragment)
                        addToBackStack(null)
                    }
                    showFeatureTab()
                    // Only the volume tool also hides rowThree.
                    binding.rowThree.hide()
                    editState = 5
                }
            }

            3 -> {
                getViewModel().apply {
                    // deep copy of the current video through a JSON round trip
                    val gson = Gson()
                    val type: Type = EventTypeToken().type
                    val copiedVideo: EditVideoItem =
                        gson.fromJson(FilePickerUtils.toJson(videos[currentVideoIndex]), type)
                    // Cleared so that only the original stays selected. With currentVideoIndex 1
                    // in 3 clips, the copy goes to index 2 and the size becomes 4, while
                    // currentVideoIndex stays 1.
                    copiedVideo.selected = false
                    videos.add(currentVideoIndex + 1, copiedVideo)
                    // The refresh runs from the current index with the full list size as the
                    // count.
                    stateLiveData.value = EditVideoState.ofResolution(currentVideoIndex, videos.size)
                    notifyVideosChanged(true)
                }
            }

            4 -> {
                getViewModel().apply {
                    // Turns the current clip by -90 degrees and wraps negatives: 0 becomes -90 and
                    // then 270, and 270 becomes 180.
                    videos[currentVideoIndex].rotation =
                        videos[currentVideoIndex].rotation - 90

                    if (videos[currentVideoIndex].rotation < 0) {
                        videos[currentVideoIndex].rotation += 360 // 确保角度在0到360度之间
                    }

                    // A quarter turn swaps the displayed dimensions, so width and height trade
                    // values. A 1920x1080 clip becomes 1080x1920.
                    val oldW = videos[currentVideoIndex].width
                    videos[currentVideoIndex].width = videos[currentVideoIndex].height
                    videos[currentVideoIndex].height = oldW

                    notifyCurrentVideo()
                }

            }

        }
    }
}
