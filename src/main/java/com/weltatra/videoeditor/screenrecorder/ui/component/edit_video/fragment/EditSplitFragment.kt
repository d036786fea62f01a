/*
 * Shows a split screen for the current video: a horizontal strip of timeline bitmaps that cannot
 * scroll, with a draggable top frame as the marker. After layout, initData posts a state carrying
 * the current video to the shared activity view model, and records the screen x of the top and
 * bottom frames as the timeline borders. The EditSplitObserver is registered in initListeners and
 * removed in onDestroy. Dragging the top frame turns its x into a percentage of the border
 * distance, shows it in the title and sends it to the view model as seek progress.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.base3.EditSplitObserver
import app.binding.ListProgressBinding
import app.model.EditVideoItem
import app.timeline.BitmapAdapter
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel

class EditSplitFragment : BaseBindingFragment<ListProgressBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_split
    }

    init {
        logTag = "EditSplitFragment"
    }

    /**
     * Scoped to the activity, so its state and video list are shared with anything else in that
     * activity that uses this view model.
     */
    val viewModel: EditVideoViewModel by activityViewModels()

    /**
     * Declared lateinit, so any read before it is assigned throws, including the log in
     * TimelineImagesConsumer.
     */
    lateinit var video: EditVideoItem
    /**
     * Set by TimelineImagesConsumer when the timeline bitmaps arrive, and null until then.
     */
    var adapter: BitmapAdapter? = null
    /**
     * Both borders are captured once after layout, and their difference is the drag range used for
     * percentages.
     */
    var timelineBorderLeftInitialX = 0
    var timelineBorderRightInitialX = 0
    var percent = 0f

    var metrics = DisplayMetrics()

    val touchListener = object : View.OnTouchListener {
        // Offset from the finger's raw x to the view's x at touch-down, so the frame keeps its
        // grip point while it is dragged.
        var dx = 0f

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event == null) return false

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (view == null)  return false
                    dx = view.x - event.rawX
                    event.rawX
                }

                MotionEvent.ACTION_MOVE -> {
                    if (view == null)   return false
                    val newX = event.rawX + dx
                    // Moves that would put the frame outside the strip, with one pixel of slack on
                    // each side, are rejected and reported as not handled.
                    if (newX < -1 || newX > binding.recyclerView.width-binding.topFrame.width + 1) return false
                    // A zero duration places the frame immediately on every move event.
                    view.animate().x(newX).setDuration(0).start()
                    // With borders at 100 and 900, newX 200 gives 200 / 800 * 100 = 25.
                    val newPercent = newX / (timelineBorderRightInitialX - timelineBorderLeftInitialX) * 100f
                    binding.titleText.text = newPercent.toString()
                    viewModel.updateSeekProgress(newPercent)
                    percent = newPercent
                }

                else -> return false
            }
            return true
        }
    }

    override fun initViews() {
        // Horizontal scrolling is disabled, so frame positions stay aligned with fixed places in
        // the bitmap strip.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
    }

    @SuppressLint("CheckResult")
    val timelineObserver = EditSplitObserver(this)

    override fun initListeners() {
        // Tied to the view lifecycle, so delivery stops when the view is destroyed.
        viewModel.stateData.observe(viewLifecycleOwner, timelineObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(logTag, "On destroy")
        // The observer object lives as long as the fragment instance, so it is removed explicitly
        // here as well.
        viewModel.stateData.removeObserver(timelineObserver)
    }

    override fun initData() {
        // Wait for the layout pass before loading the timeline images and reading the border positions
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the state post happen on the first layout pass
                // only.
                binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewModel.stateLiveData.setValue(EditVideoState(32, "",
                    firstValue = viewModel.videos[viewModel.currentVideoIndex]))
            }
        })

        binding.topFrame.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.topFrame.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val location = IntArray(2)
                binding.topFrame.getLocationOnScreen(location)
                // The position is read only once the frame has been laid out on screen.
                timelineBorderLeftInitialX = location[0]- metrics.widthPixels*2
                Log.i(logTag, "timelineBorderLeftInitialX: ${timelineBorderLeftInitialX}")
            }
        })

        binding.bottomFrame.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.bottomFrame.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                binding.bottomFrame.getLocationOnScreen(location)
                timelineBorderRightInitialX = location[0]- metrics.widthPixels*2
                Log.i(logTag, "timelineBorderRightInitialX: ${timelineBorderRightInitialX}")
            }
        })

        // Only the top frame is draggable; the bottom frame only supplies the right border.
        binding.topFrame.setOnTouchListener(touchListener)
    }

    companion object {
        /**
         * Exposed as a plain static field to Java callers.
         */
        @JvmField
        val initialIndex = 0
    }
}
