/*
 * Lets the user trim the current video by dragging two border views over a non-scrolling strip of
 * frame thumbnails, writing new start and end times into the view model shared with the activity.
 * Layout listeners in initData record the screen x of both borders and post a state for the
 * current video. When the thumbnails arrive, TimelineImagesConsumer fills the list, places the
 * borders from the stored trim times and remembers those positions. Each drag maps a border's x to
 * a percentage of the span between the two recorded x values, turns that into a time floored to a
 * multiple of 100, and posts trim and position states. restoreBorders puts back savedStartTime,
 * savedEndTime and the remembered border positions.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base3.EditTrimObserver
import app.base3.HiltTrimFragmentBase
import app.binding.FramedListBinding
import app.model.EditVideoItem
import app.overlay.util.getScreenLocation
import app.overlay.util.hide
import app.overlay.util.show
import app.timeline.BitmapAdapter
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel
import io.reactivex.rxjava3.functions.Consumer

class EditTrimFragment : HiltTrimFragmentBase<FramedListBinding>() {
	private val TAG = "EditTrimFragment"
	/**
	 * Scoped to the hosting activity, so the video list and current index are the activity's, not
	 * this fragment's.
	 */
	private val viewModelDelegate = activityViewModels<EditVideoViewModel>()
	private var timelineAdapter: BitmapAdapter? = null
	/**
	 * Screen x values of frame1 and frame2 after their first layout pass; both stay 0 until then,
	 * and their difference is the span used for every x-to-time mapping.
	 */
	private var timelineStartX = 0
	private var timelineEndX = 0
	private var minTrimDistance = 0

	/**
	 * Read by restoreBorders; nothing in this class assigns them, so a caller must set them before
	 * that call.
	 */
	var savedStartTime: Long = 0
	var savedEndTime: Long = 0
	private var savedLeftBorderX: Float = 0f
	private var savedRightBorderX: Float = 0f

	/**
	 * Writes the saved start and then the saved end into the current video, posting the same
	 * states a drag would after each one, then moves both borders back to the x values recorded
	 * when the thumbnails loaded.
	 */
	fun restoreBorders() {
		getViewModel().apply {
			videos[currentVideoIndex].startFrom = savedStartTime
			stateLiveData.value = EditVideoState.ofTrimFinished(savedStartTime, null, videos[currentVideoIndex].endAt - videos[currentVideoIndex].startFrom)
			stateLiveData.value = EditVideoState.ofPosition(currentVideoIndex)
			notifyVideosChanged(true)
		}
		getViewModel().apply {
			videos[currentVideoIndex].endAt = savedEndTime
			stateLiveData.value = EditVideoState.ofTrimFinished(null, savedEndTime, videos[currentVideoIndex].endAt - videos[currentVideoIndex].startFrom)
			stateLiveData.value = EditVideoState.ofPosition(currentVideoIndex)
			notifyVideosChanged(false)
		}
		animateBorderLeft(savedLeftBorderX)
		animateBorderRight(savedRightBorderX)
	}

	override fun onDestroy() {
		super.onDestroy()
		Log.i(TAG, "On destroy")
		// The observer is registered with the view lifecycle owner in initListeners; this also
		// detaches it when the fragment itself is destroyed.
		getViewModel().stateData.removeObserver(timelineVideosObserver)
	}

	override fun initViews() {
		// Scrolling is disabled so thumbnails stay fixed and a border's x maps straight onto the
		// timeline.
		binding.recyclerView.layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
			override fun canScrollHorizontally(): Boolean {
				return false
			}
		}
	}

	override fun initListeners() {
		getViewModel().stateData.observe(viewLifecycleOwner, timelineVideosObserver)
	}

	override fun initData() {
		binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				// Each layout listener removes itself first, so its work runs once, after the view
				// has a real size and position.
				binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
				getViewModel().apply { stateLiveData.value = EditVideoState(31, "", videos[currentVideoIndex]) }
			}
		})

		binding.frame1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				binding.frame1.viewTreeObserver.removeOnGlobalLayoutListener(this)
				// The left border's starting screen x marks where the timeline begins.
				timelineStartX = IntArray(2).also { binding.frame1.getLocationOnScreen(it) }[0]
			}
		})

		binding.frame2.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				binding.frame2.viewTreeObserver.removeOnGlobalLayoutListener(this)
				timelineEndX = IntArray(2).also { binding.frame2.getLocationOnScreen(it) }[0]
			}
		})

		binding.frame1.setOnTouchListener(leftBorderTouchListener)
		binding.frame2.setOnTouchListener(rightBorderTouchListener)
	}

	@SuppressLint("CheckResult")
	private val timelineVideosObserver = EditTrimObserver(this)

	private val leftBorderTouchListener = object : View.OnTouchListener {
		var lastTouchOffset: Float = 0f

		override fun onTouch(view: View?, event: MotionEvent?): Boolean {
			if (event == null) return false
			when (event.action) {
				MotionEvent.ACTION_DOWN -> {
					if (view == null) return false
					// Keeps the gap between the view's x and the finger's raw x, so the border
					// keeps that gap while dragged instead of snapping its left edge to the
					// finger.
					lastTouchOffset = view.x - event.rawX
					val dx = event.rawX
					return true
				}
				MotionEvent.ACTION_MOVE -> {
					if (view == null) return false
					var newX = event.rawX + lastTouchOffset
					// The left border must stay at least two frame2 widths left of the x that
					// getScreenLocation reports for frame2.
					val maxX = getScreenLocation(binding.frame2).x - binding.frame2.width * 2
					when {
						// Moves out of range return false and change neither the border nor any
						// time.
						newX < -1 -> return false
						newX > maxX -> return false
						else -> {
							animateBorderLeft(newX)
							// newX is taken as an offset from the timeline start; with
							// timelineStartX 40 and timelineEndX 1040, newX 250 gives progress 25.
							val progress = (newX / (timelineEndX - timelineStartX).toFloat()) * 100f
							getViewModel().apply {
								val video = videos[currentVideoIndex]
								// Snap to a multiple of 100
								var startAt = (video.duration * progress / 100f).toLong() / 100 * 100
								// Example: duration 12345 at progress 25 gives 3086, floored to
								// 3000; the start is then held at least 100 below endAt so the
								// trim never becomes empty or inverted.
								if (startAt >= video.endAt - 100f) {
									startAt = video.endAt - 100
								}
								video.startFrom = startAt
								// The trim state carries null for the unchanged end plus the new
								// length; notifyVideosChanged gets true here and false from the
								// right border.
								stateLiveData.value = EditVideoState.ofTrimFinished(startAt, null, video.endAt - video.startFrom)
								stateLiveData.value = EditVideoState.ofPosition(currentVideoIndex)
								notifyVideosChanged(true)
							}
							return true
						}
					}
				}
				else -> return false
			}
		}
	}

	/**
	 * Moves frame1 at once with a zero-duration animation and sets frame3's width to newX pixels;
	 * negative positions are ignored.
	 */
	private fun animateBorderLeft(newX: Float) {
		Log.i(TAG, "Animate border left: $newX")
		if (newX < 0) return
		binding.frame1.animate().x(newX)
			.setDuration(0)
			.start()
		val layoutParams = binding.frame3.layoutParams
		layoutParams.width = newX.toInt()
		binding.frame3.layoutParams = layoutParams
	}

	private val rightBorderTouchListener = object : View.OnTouchListener {
		var lastTouchOffset: Float = 0f

		override fun onTouch(view: View?, event: MotionEvent?): Boolean {
			if (event == null) return false
			when (event.action) {
				MotionEvent.ACTION_DOWN -> {
					if (view == null) return false
					lastTouchOffset = view.x - event.rawX
					val dx = event.rawX
					return true
				}
				MotionEvent.ACTION_MOVE -> {
					if (view == null) return false
					var newX = event.rawX + lastTouchOffset
					// The right border must stay at least three frame1 widths right of the left
					// border and at most one pixel past the list width minus its own width.
					val minX = getScreenLocation(binding.frame1).x + binding.frame1.width * 3
					val maxX = binding.recyclerView.width - binding.frame2.width + 1
					when {
						newX < minX -> return false
						newX > maxX -> return false
						else -> {
							animateBorderRight(newX)
							val progress = (newX / (timelineEndX - timelineStartX).toFloat()) * 100f
							getViewModel().apply {
								val video = videos[currentVideoIndex]
								// Same mapping as the left side: duration 12345 at progress 80
								// gives 9876, floored to 9800, and the end is held at least 100
								// above startFrom.
								var endAt = (video.duration * progress / 100f).toLong() / 100 * 100
								if (endAt <= video.startFrom + 100f) {
									endAt = video.startFrom + 100
								}
								video.endAt = endAt
								stateLiveData.value = EditVideoState.ofTrimFinished(null, endAt, video.endAt - video.startFrom)
								stateLiveData.value = EditVideoState.ofPosition(currentVideoIndex)
								notifyVideosChanged(false)
							}
							return true
						}
					}
				}
				else -> return false
			}
		}
	}

	/**
	 * Moves frame2 and frame4 together and sizes frame4 to timelineEndX minus the border's offset
	 * from timelineStartX; with start 40, end 1040 and newX 700 the width is 380.
	 */
	private fun animateBorderRight(newX: Float) {
		Log.i(TAG, "Animate border right: $newX")
		if (newX < 0) return
		binding.frame2.animate().x(newX)
			.setDuration(0)
			.start()
		binding.frame4.animate().x(newX)
			.setDuration(0)
			.start()
		val layoutParams = binding.frame4.layoutParams
		layoutParams.width = (timelineEndX - (newX - timelineStartX)).toInt()
		binding.frame4.layoutParams = layoutParams
	}

	/**
	 * Nested rather than inner, so it reaches the fragment's private members through the instance
	 * passed in.
	 */
	class TimelineImagesConsumer(
		private val fragment: EditTrimFragment,
		private val video: EditVideoItem
	) : Consumer<Any> {
		override fun accept(images: Any) {
			val timelineImages = images as ArrayList<Bitmap>
			Log.i(fragment.TAG, "Timeline images size: ${timelineImages.size}")
			Log.i(fragment.TAG, "Video: $video")
			fragment.timelineAdapter = BitmapAdapter(fragment.requireContext(), timelineImages)
			fragment.binding.recyclerView.adapter = fragment.timelineAdapter
			fragment.binding.progressBar.hide()
			fragment.binding.recyclerView.show()
			fragment.binding.frame1.show()
			fragment.binding.frame2.show()

			// Example: a 1000-pixel span and duration 20000 give 5.
			fragment.minTrimDistance = (((fragment.timelineEndX - fragment.timelineStartX).toFloat() / video.duration.toFloat()) * 100f).toInt()
			Log.i(fragment.TAG, "left right min distance: ${fragment.minTrimDistance}")

			fragment.savedLeftBorderX = 0f
			// A start of 0 leaves the left border in place; otherwise x is start over duration
			// times span, so 3000 of 12000 over 1000 pixels gives 250.
			if (video.startFrom != 0L) {
				fragment.savedLeftBorderX = video.startFrom.toFloat() / video.duration.toFloat() * (fragment.timelineEndX - fragment.timelineStartX).toFloat()
				fragment.animateBorderLeft(fragment.savedLeftBorderX)
			}

			// An end equal to the duration floored to 100 counts as untrimmed: the right border
			// stays put and its current offset from timelineStartX is saved, while any other end
			// is placed proportionally like the start.
			if (video.endAt == video.duration / 100 * 100) {
				val rightBorderX = IntArray(2).also { fragment.binding.frame2.getLocationOnScreen(it) }[0]
				fragment.savedRightBorderX = (rightBorderX - fragment.timelineStartX).toFloat()
			} else {
				fragment.savedRightBorderX = video.endAt.toFloat() / video.duration.toFloat() * (fragment.timelineEndX - fragment.timelineStartX).toFloat()
				fragment.animateBorderRight(fragment.savedRightBorderX)
			}
		}
	}

	/**
	 * Accepts any Throwable and does nothing with it; EMPTY_ERROR_CONSUMER is one shared instance.
	 */
	class ErrorConsumer : Consumer<Throwable> {
		override fun accept(it: Throwable) {
		}

		companion object {
			val EMPTY_ERROR_CONSUMER = ErrorConsumer()
		}
	}

	/**
	 * Reads the lazy activity-scoped delegate, so it is only usable once the fragment is attached
	 * to its activity.
	 */
	private fun getViewModel(): EditVideoViewModel {
		return viewModelDelegate.value
	}

	override fun getLayoutId() = R.layout.fragment_edit_trim
}
