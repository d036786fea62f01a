package app.command

import android.util.Log
import g7.c_2
import g7.d_2
import g7.j_2
import kotlin.jvm.internal.Ref

class FfmpegExecuteCallback (
    private val index: Int,
    private val state: ImagesToVideosState,
    private val counter: Ref.IntRef
) : d_2 {
    override fun a(executionSession: c_2?) {
        // Returns early on a null session or an index past items, so items and outputPaths are not
        // read out of range.
        if (executionSession == null || index >= state.items.size) return
        val returnCode = executionSession.k
        if (j_2.a(returnCode)) {
            Log.i(state.logTag, "Cancel")
            state.callback.onCancel()
        } else if (j_2.b(returnCode)) {
            // counter is shared by every command's callback; each success adds one.
            counter.element = counter.element + 1
            Log.i(state.logTag, "current command: " + counter.element)
            Log.i(state.logTag, "command number: $index")
            Log.i(state.logTag, "output path: " + state.outputPaths[index])
            // The item now points at its converted output, with fileType set to 1.
            state.items[index].filePath = state.outputPaths[index]
            state.items[index].fileType = 1
            // All commands finished successfully
            if (counter.element == state.commandsByIndex.size) state.callback.onSuccess("")
        } else if (!j_2.b(returnCode)) {
            Log.i(state.logTag, "Error")
            state.callback.onError()
        }
    }
}
