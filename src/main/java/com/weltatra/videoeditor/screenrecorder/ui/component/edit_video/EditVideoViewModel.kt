/*
 * Holds one editing session: the clip list, the trim selection, the output resolution, frame rate
 * and speed. It reports every change as an EditVideoState on a single LiveData. Clips arrive as
 * JSON. If any clip has fileType 2, a VideoConversionTask runs on an io thread before the list is
 * published; otherwise the list is published at once. Export runs a VideoEditTask the same way. As
 * the CompressCallback for those tasks, it posts each callback to the main thread and maps it to a
 * state according to processingState (2 conversion, 3 export). Trim, seek and duration values are
 * rounded down to whole 100 ms.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video

import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import app.command.CompressCallback
import app.command.FfmpegProcessor
import app.command.ImagesToVideoState
import app.model.EditResolutionItem
import app.model.EditVideoItem
import app.ui.editvideo.VideoConversionTask
import app.ui.editvideo.VideoEditTask
import adapter.Constants
import com.arthenica.ffmpegkit.FFmpegKit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import filepicker.model.FilePickerItem
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

class EditVideoViewModel @Inject constructor() : CoroutineViewModel(), CompressCallback {
    @JvmField val logTag = "EditVideoViewModel"

    /**
     * setValue must run on the main thread, which is why every task callback below goes through
     * mainHandler.
     */
    @JvmField val stateLiveData = MutableLiveData<EditVideoState>()
    /**
     * Points to the same LiveData object, so posting to either name reaches the same observers.
     */
    val stateData: MutableLiveData<EditVideoState> = stateLiveData

    /**
     * These two are only tested for non-null before FFmpegKit.cancel(); they are assigned outside
     * this class.
     */
    @JvmField var trimTask: ImagesToVideoState? = null
    @JvmField var exportTask: FfmpegProcessor? = null
    val mainHandler = Handler(Looper.getMainLooper())

    // 1 = idle, 2 = converting unsupported videos, 3 = exporting
    @JvmField var processingState: Int = EditVideoState.IDLE.status
    @JvmField val resolutions = ArrayList<EditResolutionItem>()
    /**
     * Replaced with the matching Constants.resolutions entry whenever ResolutionSelectListener
     * changes the choice.
     */
    @JvmField var selectedResolution: Int = Constants.resolutions.first()
    @JvmField var frameRate: Int = 30
    @JvmField var speed: Float = 1f
    @JvmField val videos = ArrayList<EditVideoItem>()
    /**
     * selectionStart and selectionEnd bound the span that adjustTrimRange maps slider percentages
     * onto.
     */
    @JvmField var selectionStart = 0L
    @JvmField var selectionEnd = 0L
    @JvmField var totalDuration: Float = 0f
    /**
     * Indexes videos for the seek, trim and current-clip methods, so it must stay within range.
     */
    @JvmField var currentVideoIndex: Int = 0
    /**
     * Records the list size before the latest load, which is how a first load is told apart from
     * an addition.
     */
    var previousVideoCount: Int = 0
    @JvmField var lastUpdateTime: Long = 0L
    @JvmField var hasLoaded = false
    @JvmField var isSeeking: Boolean = false

    /**
     * Both task checks call the same FFmpegKit.cancel(), so any running process is stopped
     * when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        if (trimTask != null) {
            FFmpegKit.cancel()
        }
        if (exportTask != null) {
            FFmpegKit.cancel()
        }
    }

    /**
     * Appends to videos rather than replacing them, and emits only when the first load happens or
     * the count changes.
     */
    fun loadVideosFromJson(json: String?) {
        previousVideoCount = videos.size
        ArrayList<EditVideoItem>()

        videos.addAll(Gson().fromJson<ArrayList<FilePickerItem>>(json, VideoListTypeToken().type).mapNotNull {
            // Rounds down to a whole 100 ms, e.g. 12345 becomes 12300.
            val duration = 100L * (it.duration / 100L)
            val file = File(it.filePath)
            // A path whose file no longer exists maps to null and is dropped, so the list can be
            // shorter than the JSON.
            if (file.exists()) EditVideoItem(
                it.filePath, it.duration, duration, it.width, it.height, it.size, try {
                    MediaMetadataRetriever().run {
                        // The inner finally releases the retriever even when setDataSource throws.
                        // The outer catch then turns any failure into false.
                        try {
                            setDataSource(it.filePath)
                            extractMetadata(16) == "yes"
                        } finally {
                            release()
                        }
                    }
                } catch (e: Exception) {
                    false
                }, it.fileType
            )
            else null
        })
        // Only a first load marks clip 0 as selected. selectVideo depends on one clip being
        // selected.
        if (videos.isNotEmpty() && previousVideoCount == 0) {
            videos[0].selected = true
        }
        // Example: from 0 to 3 clips emits the list; from 3 to 5 emits ofVideoCountChanged(3, 5);
        // a reload that keeps 3 emits nothing.
        if (previousVideoCount == 0) {
            if (videos.isEmpty()) {
                stateLiveData.value = EditVideoState.ofError("No video found", true)
            } else if (hasUnsupportedVideo()) {
                startTrimming()
            } else {
                stateLiveData.value = EditVideoState.ofVideos(videos)
            }
        } else if (previousVideoCount != videos.size) {
            if (hasUnsupportedVideo()) {
                startTrimming()
            } else {
                stateLiveData.value = EditVideoState.ofVideoCountChanged(previousVideoCount, videos.size)
            }
        }
    }

    /**
     * Cancels only the task that matches the current processingState; when idle (1) it does
     * nothing.
     */
    fun cancelProcessing() {
        if (processingState == 2) {
            if (trimTask != null) {
                FFmpegKit.cancel()
            }
        } else if (processingState == 3 && exportTask != null) {
            FFmpegKit.cancel()
        }
    }

    fun hasUnsupportedVideo(): Boolean {
        return videos.any { it.fileType == 2 }
    }

    fun startTrimming() {
        try {
            // Set before subscribing so that callbacks from the task are read as conversion
            // events. Both consumers ignore their input, so results come only through the
            // CompressCallback methods.
            processingState = 2
            // Runs the conversion on a worker thread and delivers the result on the main thread
            Single.fromCallable(VideoConversionTask(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProcessSuccessConsumer, ProcessErrorConsumer)
        } catch (e: Exception) {
            e.printStackTrace()
            // Resets to idle only if building the Single throws; nothing is emitted in that case.
            processingState = EditVideoState.IDLE.status
        }
    }

    fun startExport() {
        try {
            processingState = 3
            Single.fromCallable(VideoEditTask(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExportSuccessConsumer, Consumer<Throwable> { e ->
                    processingState = EditVideoState.IDLE.status
                    // Unlike the conversion path, a stream error here resets to idle and reports
                    // an error with isExport false. A null message becomes "".
                    stateLiveData.value = EditVideoState.ofError(e.message.orEmpty(), false)
                })
        } catch (e: Exception) {
            processingState = EditVideoState.IDLE.status
            stateLiveData.value = EditVideoState.ofError(e.message.orEmpty(), false)
        }
    }

    /**
     * processingState is set before the task starts: 2 shows the conversion progress, which Back
     * cancels; 3 is the export, where Back asks first.
     */
    override fun onStart() {
        // Emits LOAD_VIDEOS_COMPLETED (2) during conversion and START_LOAD_VIDEOS (1) otherwise.
        mainHandler.post {
            stateLiveData.value = EditVideoState(
                if (processingState == 2) EditVideoState.LOAD_VIDEOS_COMPLETED else EditVideoState.START_LOAD_VIDEOS
            )
        }
    }

    override fun onLog(progress: String) {
        mainHandler.post {
            Log.i(logTag, "onLog: $progress")
            // The conversion shows its progress as the file count line, the export as progress.
            if (processingState == 2) {
                // The progress text is passed unparsed in the first slot. When idle, the line is
                // only logged.
                stateLiveData.value = EditVideoState(EditVideoState.REF_FILE_COMPLETED, "", progress)
            } else if (processingState == 3) {
                stateLiveData.value = EditVideoState(EditVideoState.PROGRESS_STATE, "", progress)
            }
        }
    }

    override fun onCancel() {
        mainHandler.post {
            // Resets to idle, then emits code 33 with isSeeking in the first slot.
            processingState = EditVideoState.IDLE.status
            stateLiveData.value = EditVideoState.ofFlag(isSeeking)
        }
    }

    override fun onError() {
        mainHandler.post {
            processingState = EditVideoState.IDLE.status
            // setValue dispatches to active observers at once, so the error and then the
            // completion flag are both delivered, in that order.
            stateLiveData.value = EditVideoState.ofError("Error while exporting video!", false)
            stateLiveData.value = EditVideoState.ofFlag(isSeeking)
        }
    }

    /**
     * A finished conversion hides the progress and shows the converted clips; a finished export
     * hands over the output path.
     */
    override fun onSuccess(outputPath: String) {
        mainHandler.post {
            // Captured before the reset on the next line, since that reset would hide which task
            // finished.
            val converting = processingState == 2
            processingState = EditVideoState.IDLE.status
            if (converting) {
                // Sends CALCULATE_FINAL_SIZE (30) before the list, so the observer handles them in
                // that order.
                stateLiveData.value = EditVideoState(EditVideoState.CALCULATE_FINAL_SIZE)
                stateLiveData.value = EditVideoState.ofVideos(videos)
            } else {
                stateLiveData.value = EditVideoState(EditVideoState.EDIT_PROCESSING_SUCCESSFUL, "", outputPath, null, null)
            }
        }
    }

    fun updateSeekProgress(progress: Float) {
        // Span 10000 ms at progress 37.5 gives 3750, rounded down to 3700, so from startFrom 1000
        // the position is 4700 at any speed: the split falls at the same point of the clip.
        val seekTime = (((videos[currentVideoIndex].endAt - videos[currentVideoIndex].startFrom) * progress / 100f).toLong() / 100) * 100
        // The emitted position is startFrom plus seekTime, rounded down to 100 ms again.
        stateLiveData.value = EditVideoState.ofPlaybackPosition((videos[currentVideoIndex].startFrom + seekTime) / 100 * 100)
        // Code 24 carries the offset into the clip and the clip's kept span.
        stateLiveData.value = EditVideoState(
            24,
            "",
            seekTime,
            videos[currentVideoIndex].endAt - videos[currentVideoIndex].startFrom
        )
    }

    fun notifyVideosChanged(emitCountChange: Boolean) {
        videos.forEach { videoItem: EditVideoItem ->
            Log.i(logTag, videoItem.toString())
        }
        // Sends INIT_PLAYER (15) with the whole list in the first slot and the flag in the second.
        stateLiveData.value = EditVideoState(15, "", videos, emitCountChange, null)
    }

    /**
     * Example: with selection 0 to 20000 and progress 10 and 75, startFrom is 2000 and endAt is
     * 15000. The third slot is then 2000 + 5000 = 7000 ms trimmed away.
     */
    fun adjustTrimRange(progress1: Float, progress2: Float, editTarget: Int) {
        val rangeSpan = (selectionEnd - selectionStart).toFloat()
        var startFrom = (selectionStart.toFloat() + progress1 * rangeSpan / 100f).toLong() / 100 * 100
        var endAt = (selectionStart.toFloat() + progress2 * rangeSpan / 100f).toLong() / 100 * 100
        // The clamps compare against the clip's previous bounds, so the start cannot pass the old
        // end and the end cannot fall below the old start.
        if (startFrom > videos[currentVideoIndex].endAt) {
            startFrom = videos[currentVideoIndex].endAt
        }
        if (endAt < videos[currentVideoIndex].startFrom) {
            endAt = videos[currentVideoIndex].startFrom
        }
        // editTarget 0 is the start handle and 1 is the end handle. Any other value skips the
        // progress and seek states, but the clip is still updated.
        if (editTarget == 0) {
            stateLiveData.value = EditVideoState.ofTrimProgress(
                startFrom, endAt, startFrom - selectionStart + selectionEnd - endAt
            )
        } else if (editTarget == 1) {
            stateLiveData.value = EditVideoState.ofTrimProgress(
                startFrom, endAt, startFrom - selectionStart + selectionEnd - endAt
            )
        }
        videos[currentVideoIndex].startFrom = startFrom
        videos[currentVideoIndex].endAt = endAt
        notifyVideosChanged(true)
        if (editTarget == 0) {
            stateLiveData.value = EditVideoState.ofPlaybackPosition(startFrom)
        } else if (editTarget == 1) {
            stateLiveData.value = EditVideoState.ofPlaybackPosition(endAt)
        }
    }

    fun notifyCurrentVideo() {
        // Sends MEDIA_ITEM_TRANSITION (16) with the current clip object in the first slot.
        stateLiveData.value = EditVideoState(16, "", videos[currentVideoIndex], null, null)
    }

    /** A changed volume reaches the player through the current clip. */
    fun updateVolume() = notifyCurrentVideo()

    fun calculateTotalDuration() {
        totalDuration = 0f
        videos.forEach { video: EditVideoItem ->
            totalDuration += (video.endAt - video.startFrom).toFloat()
        }
        // Example: kept spans of 5000 and 3250 ms total 8250. At speed 2 that gives 4125, which
        // rounds down to 4100. The result is sent as a Float under STATE_TRIM_END_TIME (21).
        totalDuration = (((totalDuration / speed).toLong() / 100) * 100).toFloat()
        stateLiveData.value = EditVideoState(21, "", totalDuration, null, null)
    }

    fun selectVideo(targetIndex: Int) {
        val selectedIndex = videos.indexOfFirst { videoItem: EditVideoItem ->
            videoItem.selected
        }
        // Selecting the clip that is already selected emits nothing.
        if (selectedIndex == targetIndex) return
        videos[selectedIndex].selected = false
        videos[targetIndex].selected = true
        stateLiveData.value = EditVideoState.ofVideoSwitched(selectedIndex, targetIndex, videos[targetIndex])
        // The loop ends at targetIndex, so it emits one time update for the target with offset 0.
        for (index in videos.indices) {
            if (index == targetIndex) {
                stateLiveData.value = EditVideoState.ofTimeUpdate(index, 0L)
                return
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic ArrayList<FilePickerItem> type at runtime for Gson.
     */
    class VideoListTypeToken : TypeToken<ArrayList<FilePickerItem>>()

    /**
     * All three consumers discard their input; state is reported only through the CompressCallback
     * methods.
     */
    private object ProcessSuccessConsumer : Consumer<Any> {
        override fun accept(update: Any) = Unit
    }

    private object ProcessErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) = Unit
    }

    private object ExportSuccessConsumer : Consumer<Any> {
        override fun accept(update: Any) = Unit
    }
}
