/*
 * Lets the user pick a trim range for the current video by dragging two border views over a
 * horizontal strip of thumbnail bitmaps. initData measures both borders once after layout and
 * attaches the touch listeners. Each drag moves a border, re-stretches the overlay view between
 * the borders, turns the border's x into a percentage of the initial border gap and passes both
 * percentages to the activity-scoped view model. TimelineImagesConsumer, given the images,
 * installs the adapter and reveals the strip and the borders. initTrimRange puts the borders back
 * at the full gap and writes startTime and endTime into the current video and the view model
 * state.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment

import app.timeline.BitmapAdapter
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.base3.EditCutObserver
import app.binding.ProgressListBaseBinding
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel
import app.model.EditVideoItem
import io.reactivex.rxjava3.functions.Consumer
import app.overlay.util.getScreenLocation
import app.overlay.util.hide
import app.overlay.util.show

class EditCutFragment : BaseBindingFragment<ProgressListBaseBinding>() {
    val TAG = "EditCutFragment"
    val viewModel: EditVideoViewModel by activityViewModels()
    var displayMetrics = DisplayMetrics()

    var timelineAdapter: BitmapAdapter? = null
    var leftBorderInitialX: Int = 0
    var rightBorderInitialX: Int = 0
    /**
     * Together with rightPercent, this starts at the full range (0 to 100) until a border is
     * dragged.
     */
    var leftPercent = 0f
    var rightPercent = 100f
    var startTime=0L
    var endTime=0L
    /**
     * Equals rightBorderInitialX minus leftBorderInitialX, which is the initial gap between the
     * borders; initTrimRange places the right border at this x.
     */
    var endAtX =0f

    override fun getLayoutId(): Int = R.layout.fragment_edit_cut

    // Stretches the opacity overlay between the left and right borders
    fun updateOpacityWidth() {
        // Width is the right border's screen x minus the left border's screen x; for example,
        // borders at 100 and 400 give an overlay 300 px wide.
        val location1 = IntArray(2)
        binding.emptyContainer.getLocationOnScreen(location1)
        val location2 = IntArray(2)
        binding.loadingContainer.getLocationOnScreen(location2)
        val layoutParams = binding.errorContainer.layoutParams
        layoutParams.width = location2[0] - location1[0]
        binding.errorContainer.layoutParams = layoutParams
    }
    @SuppressLint("CheckResult")
    fun initTrimRange() {
        // Both moves also call updateOpacityWidth, so the overlay spans the full range afterwards.
        moveLeftBorder(0f)
        moveRightBorder(endAtX)
        Log.i(TAG, "initStartFromX: 0.0")
        Log.i(TAG, "initEndAtX: $endAtX")
        viewModel.videos[viewModel.currentVideoIndex].startFrom = startTime
        viewModel.videos[viewModel.currentVideoIndex].endAt = endTime
        // The trim-progress state is posted before the position state, so an observer sees the new
        // range before the index update.
        viewModel.stateLiveData.value = EditVideoState.ofTrimProgress(startTime, endTime, 0L)
        viewModel.stateLiveData.value = EditVideoState.ofPosition(viewModel.currentVideoIndex)
        viewModel.notifyVideosChanged(true)
    }
    val imagesObserver = EditCutObserver(this)

    class TimelineImagesConsumer(
        private val fragment: EditCutFragment,
        private val video: EditVideoItem
    ) : Consumer<Any> {
        override fun accept(images: Any) {
            // Only the ArrayList type is checked at runtime, not the element type; any other
            // payload throws ClassCastException here.
            images as ArrayList<Bitmap>

            Log.i(fragment.TAG, "Timeline images size: ${images.size}")
            Log.i(fragment.TAG, "Video: $video")
            fragment.timelineAdapter = BitmapAdapter(fragment.requireContext(), images)
            fragment.binding.recyclerView.adapter = fragment.timelineAdapter

            // The spinner is swapped for the strip, and the borders and overlay only become
            // visible once the thumbnails exist.
            fragment.binding.progressBar.hide()
            fragment.binding.recyclerView.show()
            fragment.binding.emptyContainer.show()
            fragment.binding.loadingContainer.show()
            fragment.binding.errorContainer.show()

        }

    }

    object ThrowableNoOpConsumer : Consumer<Any> {
        override fun accept(t: Any) {
            // This only casts the value to Throwable and does nothing else; a non-Throwable value
            // throws ClassCastException.
            t as Throwable
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "On destroy")
        // The observer is also detached explicitly here, even though initListeners registered it
        // with viewLifecycleOwner.
        viewModel.stateData.removeObserver(imagesObserver)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        displayMetrics = requireActivity().resources.displayMetrics
        // The view model's selection is seeded from the current video's saved trim bounds.
        viewModel.selectionStart = viewModel.videos[viewModel.currentVideoIndex].startFrom
        viewModel.selectionEnd = viewModel.videos[viewModel.currentVideoIndex].endAt
        binding.recyclerView.layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
            // Scrolling is turned off so the thumbnails stay in place under the borders, which are
            // positioned by absolute x.
            override fun canScrollHorizontally() = false
        }
    }

    override fun initListeners() {
        viewModel.stateData.observe(viewLifecycleOwner, imagesObserver)
    }

    override fun initData() {
        binding.apply {
            emptyContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself so the initial position is measured only once,
                    // on the first layout pass.
                    emptyContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val location = IntArray(2)
                    emptyContainer.getLocationOnScreen(location)
                    // For example, a border at screen x 40 on a 1080 px wide display gives -1040.
                    leftBorderInitialX = location[0] - displayMetrics.widthPixels
                    Log.i(TAG, "timelineBorderLeftInitialX: $leftBorderInitialX")
                }
            })
            loadingContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    loadingContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val location = IntArray(2)
                    loadingContainer.getLocationOnScreen(location)
                    rightBorderInitialX = location[0] - displayMetrics.widthPixels
                    // This reads leftBorderInitialX, so the left border's listener must already
                    // have run; otherwise leftBorderInitialX is still 0 and the gap comes out
                    // wrong.
                    endAtX = (location[0] - leftBorderInitialX-displayMetrics.widthPixels).toFloat()

                    Log.i(TAG, "timelineBorderRightInitialX: $rightBorderInitialX")
                    Log.i(TAG, "initEndAtX: $endAtX")

                }
            })
            emptyContainer.setOnTouchListener(leftBorderTouchListener)
            loadingContainer.setOnTouchListener(rightBorderTouchListener)
        }
    }

    fun moveLeftBorder(new_x: Float) {
        Log.i(TAG, "Animate border left: $new_x")
        // Negative targets are ignored and the border keeps its last position.
        if (new_x < 0) return

        // A zero duration makes the border jump straight to new_x; the overlay gets the same x so
        // its left edge follows the border.
        binding.emptyContainer.animate()
            .x(new_x)
            .setDuration(0)
            .start()
        binding.errorContainer.animate()
            .x(new_x)
            .setDuration(0)
            .start()
        updateOpacityWidth()
    }

    fun moveRightBorder(new_x: Float) {
        Log.i(TAG, "Animate border right: $new_x")
        if (new_x < 0) return
        // Only the right border moves; the overlay keeps its x and just changes width through
        // updateOpacityWidth.
        binding.loadingContainer.animate()
            .x(new_x)
            .setDuration(0)
            .start()
        updateOpacityWidth()
    }

    val leftBorderTouchListener = object : View.OnTouchListener {
        private var dragOffset: Float = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event == null) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (view != null) {
                        // This keeps the finger's grab point fixed: with view.x 200 and rawX 230
                        // the offset is -30, so a later rawX of 300 puts the border at 270.
                        dragOffset = view.x - event.rawX
                        event.rawX
                        return true
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (view != null) {
                        val screenWidth =
                            getScreenLocation((binding.loadingContainer)).x - (binding.loadingContainer.width * 2)
                        var newX = event.rawX + dragOffset
                        // Out-of-range moves return false without moving the border, so it stays
                        // at the last accepted position.
                        if (newX < -1) return false
                        if (newX > screenWidth) return false

                        moveLeftBorder(newX)
                        // Border position as a percentage of the initial distance between the borders
                        leftPercent = newX / (rightBorderInitialX - leftBorderInitialX) * 100
                        binding.loadingText.text = leftPercent.toString()
                        // The third argument is 0 for the left border and 1 for the right one.
                        viewModel.adjustTrimRange(leftPercent,rightPercent,0)
                        return true

                    }
                }
            }
            return false
        }
    }
    val rightBorderTouchListener = object : View.OnTouchListener {
        private var dragOffset: Float = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event == null) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (view != null) {
                        dragOffset = view.x - event.rawX
                        event.rawX
                        return true
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (view != null) {
                        val offset =
                            getScreenLocation((binding.emptyContainer)).x - (binding.emptyContainer.width * 3)
                        val limit =
                            binding.recyclerView.width - binding.loadingContainer.width + 1
                        var newX = event.rawX + dragOffset
                        if (newX < offset)  return  false
                        if (newX > limit)   return  false

                        moveRightBorder(newX)
                        // This uses the same initial-gap scale as the left border; for example,
                        // newX 450 on a 600 px gap gives 75.
                        rightPercent = newX / (rightBorderInitialX - leftBorderInitialX) * 100
                        binding.emptyText.text = rightPercent.toString()
                        viewModel.adjustTrimRange(leftPercent,rightPercent,1)
                        return true
                    }
                }

            }
            return false

        }
    }

    companion object {
        const val ZERO = 0
    }
}
