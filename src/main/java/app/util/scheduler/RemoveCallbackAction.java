/*
 * Action that, when called, removes a pending task from the worker's Handler queue.
 * Handler.removeCallbacks takes a Runnable, so ScheduledTask is one. Calling it after the task has
 * run or was already removed has no effect.
 */
package app.util.scheduler;

import app.concurrent.Action;
import app.concurrent.ScheduledTask;

public final class RemoveCallbackAction implements Action {

    public final HandlerScheduler.HandlerWorker scheduler;
    public final ScheduledTask callback;

    public RemoveCallbackAction(HandlerScheduler.HandlerWorker worker, ScheduledTask task) {
        this.scheduler = worker;
        this.callback = task;
    }

    @Override
    public final void call() {
        this.scheduler.handler.removeCallbacks(this.callback);
    }
}
