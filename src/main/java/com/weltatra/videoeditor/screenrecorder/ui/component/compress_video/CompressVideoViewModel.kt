/*
 * Runs video compression and turns CompressCallback events into CompressState values on a LiveData
 * that the screen observes. Callbacks post to the main looper because LiveData.setValue must be
 * called on the main thread. startCompress runs MultiTask on the io scheduler, and the outcome
 * arrives through the callbacks. Errors thrown by the task become status 12. ResolutionSelector
 * updates resolutions and selectedHeight, and estimateSize reads them to publish a size estimate
 * as status 8. onCleared cancels FFmpeg work only when a worker has been set.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.compress_video

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import adapter.Constants
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import app.command.CompressCallback
import app.command.CompressVideoTask
import app.model.EditResolutionItem
import app.model.EditVideoItem
import app.task.MultiTask
import com.arthenica.ffmpegkit.FFmpegKit
import java.util.concurrent.Callable
import javax.inject.Inject

class CompressVideoViewModel @Inject constructor() : CoroutineViewModel(), CompressCallback {
    private val tag = "CompressVideoViewModel"
    @JvmField val state = MutableLiveData<CompressState>()
    val publicState: LiveData<CompressState> = state
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Must be set before estimateSize runs, or reading it throws.
     */
    lateinit var video: EditVideoItem
    val resolutions = ArrayList<EditResolutionItem>()

    /**
     * Starts at the first entry of Constants.DEFAULT_RESOLUTION.
     */
    @JvmField var selectedHeight: Int = Constants.DEFAULT_RESOLUTION.first()
    @JvmField var defaultScale = 1

    @JvmField var worker: CompressVideoTask? = null

    // Status 1: compressing
    override fun onStart() {
        // IDLE is the shared instance with status 1.
        mainHandler.post { state.value = CompressState.IDLE }
    }

    // Status 9 carries the output path in data1.
    override fun onSuccess(outputPath: String) {
        Log.i(tag, "Output path: $outputPath")
        mainHandler.post { state.value = CompressState(9, "", outputPath) }
    }

    // Status 10 carries the progress text in data1.
    override fun onLog(progress: String) {
        mainHandler.post { state.value = CompressState(10, "", progress) }
    }

    // Status 11: cancelled
    override fun onCancel() {
        mainHandler.post { state.value = CompressState.FINISHED }
    }

    // Status 12: failed
    override fun onError() {
        mainHandler.post { state.value = CompressState(12) }
    }

    @SuppressLint("CheckResult")
    fun startCompress() {
        try {
            // Exceptions thrown while building this chain, and errors raised by the task, become a
            // failure state.
            Single.fromCallable(MultiTask(this, 2) as Callable<Unit>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessConsumer, Consumer<Throwable> { e -> state.value = CompressState.FACTORY.failure(e.message) })
        } catch (e: Exception) {
            state.value = CompressState.FACTORY.failure(e.message)
        }
    }

    // Estimates the output file size for the selected resolution
    fun estimateSize() {
        val w = video.width
        val h = video.height
        val rw: Long
        val rh: Long
        // The shorter side is scaled to selectedHeight. For example, a 1080x1920 video at 720
        // gives rw 1280 and rh 720.
        if (w < h) {
            rw = (h.toFloat() / w * selectedHeight).toLong()
            rh = selectedHeight.toLong()
        } else if (w > h) {
            rw = selectedHeight.toLong()
            rh = (w.toFloat() / h * selectedHeight).toLong()
        } else {
            rw = selectedHeight.toLong()
            rh = rw
        }
        // The size is scaled by selectedHeight over the shorter side. In the 1080x1920 example,
        // 720/1080 of 90 MB gives about 60 MB, and landscape and square videos give the same
        // ratio.
        val size = if (rh < rw) {
            rh.toFloat() / w * video.size
        } else {
            rw.toFloat() / h * video.size
        }
        val longSize: Long = size.toLong()
        state.value = CompressState(8, "", longSize)
    }

    override fun onCleared() {
        super.onCleared()
        // FFmpegKit.cancel() is called only if a worker was assigned.
        if (worker != null) {
            // The no-argument cancel stops all FFmpegKit sessions, not only this compression.
            FFmpegKit.cancel()
        }
    }

    private object SuccessConsumer : Consumer<Unit> {
        override fun accept(t: Unit) {
            // Do nothing
        }
    }
}
