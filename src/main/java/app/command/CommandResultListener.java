package app.command;

import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

import kotlin.jvm.internal.Ref;

public final class CommandResultListener implements FFmpegSessionCompleteCallback {
    public final FfmpegProcessor processor;
    public final Ref.IntRef currentCommand;
    public final int commandIndex;

    @Override
    public final void apply(FFmpegSession session) {
        final FfmpegProcessor processor = this.processor;
        Ref.IntRef currentCommand = this.currentCommand;
        final int commandIndex = this.commandIndex;
        // Cancel and error both tell the callback and delete temporary files. Only the success
        // branch keeps them and advances the counter.
        if (ReturnCode.isCancel(session.getReturnCode())) {
            Log.i(processor.logTag, "Cancel");
            processor.callback.onCancel();
            processor.deleteTempFiles();
        } else if (ReturnCode.isSuccess(session.getReturnCode())) {
            // This changes the holder object in place, so every holder of the same object sees the
            // new count. Sessions end on several threads at once, so the count is taken under a lock.
            synchronized (currentCommand) {
                currentCommand.element++;
            }
            Log.i(processor.logTag, "current command: " + currentCommand.element);
            Log.i(processor.logTag, "command number: " + commandIndex);
        } else if (!ReturnCode.isSuccess(session.getReturnCode())) {
            Log.i(processor.logTag, "Error");
            processor.callback.onError();
            processor.deleteTempFiles();
        }
    }

    public CommandResultListener(final FfmpegProcessor processor, final Ref.IntRef currentCommand, final int commandIndex) {
        this.processor = processor;
        this.currentCommand = currentCommand;
        this.commandIndex = commandIndex;
    }
}
