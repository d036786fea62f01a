/*
 * Adapts a Runnable to a Callable that runs the task and then returns the fixed result given at
 * construction; an exception from the task propagates instead.
 */
package app.task;

import java.util.concurrent.Callable;

public final class RunnableResult implements Callable {
    public final Runnable task;
    public final Object result;

    public RunnableResult(Runnable task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public Object call() {
        Runnable task = this.task;
        Object result = this.result;
        task.run();
        return result;
    }
}
