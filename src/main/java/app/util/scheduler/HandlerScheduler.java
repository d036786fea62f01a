/*
 * Task scheduler that runs work through a given Android Handler. Its worker keeps cancellation in
 * a CancellableGroup and exposes its handler, so that queued callbacks can be removed, as
 * RemoveCallbackAction does.
 */
package app.util.scheduler;

import android.os.Handler;

import app.concurrent.CancellableGroup;
import app.concurrent.TaskScheduler;

public final class HandlerScheduler extends TaskScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler2) {
        this.handler = handler2;
    }

    public static final class HandlerWorker extends TaskScheduler.TaskWorker {

        /**
         * Holds this worker's cancellation state; isCancelled reads it and cancel delegates to it.
         */
        public final CancellableGroup worker = new CancellableGroup();
        public final Handler handler;

        public HandlerWorker(Handler handler2) {
            this.handler = handler2;
        }

        @Override
        public final boolean isCancelled() {
            return this.worker.cancelled;
        }

        @Override
        public final void cancel() {
            this.worker.cancel();
        }
    }
}
