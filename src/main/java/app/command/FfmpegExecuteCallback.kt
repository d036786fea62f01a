package app.command

import android.util.Log
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.ReturnCode
import kotlin.jvm.internal.Ref

class FfmpegExecuteCallback (
    private val index: Int,
    private val state: ImagesToVideoState,
    private val counter: Ref.IntRef
) : FFmpegSessionCompleteCallback {
    override fun apply(executionSession: FFmpegSession?) {
        // Returns early on a null session or an index past items, so items and outputPaths are not
        // read out of range.
        if (executionSession == null || index >= state.items.size) return
        val returnCode = executionSession.returnCode
        if (ReturnCode.isCancel(returnCode)) {
            Log.i(state.logTag, "Cancel")
            state.callback.onCancel()
        } else if (ReturnCode.isSuccess(returnCode)) synchronized(counter) {
            // counter is shared by every command's callback; each success adds one. The callbacks
            // end on several threads, so each success is counted and recorded under a lock.
            counter.element = counter.element + 1
            Log.i(state.logTag, "current command: " + counter.element)
            Log.i(state.logTag, "command number: $index")
            Log.i(state.logTag, "output path: " + state.outputPaths[index])
            // The item now points at its converted output, with fileType set to 1.
            state.items[index].filePath = state.outputPaths[index]
            state.items[index].fileType = 1
            // All commands finished successfully
            if (counter.element == state.commandsByIndex.size) state.callback.onSuccess("")
        } else if (!ReturnCode.isSuccess(returnCode)) {
            Log.i(state.logTag, "Error")
            state.callback.onError()
        }
    }
}
