package com.weltatra.videoeditor.screenrecorder.ui.component.compress_video

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.schedulers.Schedulers

import adapter.Constants
import ak.l_2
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
import carbon.widget.e0_2
import com.applovin.exoplayer2.task.c0_2
import com.google.android.exoplayer2.ui.i_2
import app.facebook.q_2
import javax.inject.Inject

class CompressVideoViewModel @Inject constructor() : CoroutineViewModel(), CompressCallback {
    private val tag = "CompressVideoViewModel"
    val state = MutableLiveData<CompressState>()
    val publicState: LiveData<CompressState> = state
    /**
     * Every CompressCallback is forwarded through this main-looper handler, so state updates reach
     * observers on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    lateinit var video: EditVideoItem
    val resolutions = ArrayList<EditResolutionItem>()

    /**
     * Starts at the first entry of Constants.DEFAULT_RESOLUTION.
     */
    var selectedHeight: Int = Constants.DEFAULT_RESOLUTION.first()
    var defaultScale = 1

    var worker: CompressVideoTask? = null

    override fun onStart() {
        mainHandler.post(e0_2(this, 3))
    }

    override fun onSuccess(outputPath: String) {
        Log.i(tag, "Output path: $outputPath")
        mainHandler.post(c0_2(this, outputPath, 5))
    }

    override fun onLog(progress: String) {
        mainHandler.post(q_2(this, progress, 4))
    }

    override fun onCancel() {
        mainHandler.post(i_2(this, 2))
    }

    override fun onError() {
        mainHandler.post(u2.a(this, 3))
    }

    @SuppressLint("CheckResult")
    fun startCompress() {
        try {
            // Only exceptions thrown while building this chain become a failure state. Errors
            // passed to ErrorConsumer are dropped.
            oj.b_2.a(MultiTask(this)).f(Schedulers.io()).b(AndroidSchedulers.mainThread())
                .c(SuccessConsumer, ErrorConsumer)
        } catch (e: Exception) {
            state.i(CompressState.FACTORY.failure(e.message))
        }
    }

    // Estimates the output file size for the selected resolution
    fun estimateSize() {
        val w = video.width
        val h = video.height
        val rw: Long
        val rh: Long
        // The estimate scales the source size by selectedHeight over the shorter side. For
        // example, 1080x1920 at 100 MB with selectedHeight 720 gives 720/1080 × 100 ≈ 66 MB, and
        // 1920x1080 gives the same.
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
        val size = if (rh < rw) {
            rh.toFloat() / w * video.size
        } else {
            rw.toFloat() / h * video.size
        }
        val longSize: Long = size.toLong()
        // Status 8 carries the estimate in data1.
        state.i(CompressState(8, "", longSize))
    }

    override fun onCleared() {
        super.onCleared()
        // l_2.e() is called only if a worker was assigned.
        if (worker != null) {
            l_2.e()
        }
    }

    private object SuccessConsumer : Consumer<Unit> {
        override fun accept(t: Unit) {
            // Do nothing
        }
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Do nothing
        }
    }
}
