package app.command;

import android.util.Log;

import g7.j_2;

import kotlin.jvm.internal.Ref;

public final class CommandResultListener implements g7.d_2 {
    public final FfmpegProcessor processor;
    public final Ref.IntRef currentCommand;
    public final int commandIndex;

    @Override
    public final void a(g7.c_2 session) {
        final FfmpegProcessor processor = this.processor;
        Ref.IntRef currentCommand = this.currentCommand;
        final int commandIndex = this.commandIndex;
        // Cancel and error both tell the callback and delete temporary files. Only the success
        // branch keeps them and advances the counter.
        if (j_2.a(session.k)) {
            Log.i(processor.logTag, "Cancel");
            processor.callback.onCancel();
            processor.deleteTempFiles();
        } else if (j_2.b(session.k)) {
            // This changes the holder object in place, so every holder of the same object sees the
            // new count.
            currentCommand.element++;
            com.applovin.impl.mediation.ads.c_2.n(androidx.recyclerview.widget.d_2.e("current command: "),
                    currentCommand.element, processor.logTag);
            Log.i(processor.logTag, "command number: " + commandIndex);
        } else if (!j_2.b(session.k)) {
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
