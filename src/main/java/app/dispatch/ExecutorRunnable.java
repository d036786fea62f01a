/*
 * Runs one of four deferred calls chosen by kind, each taking up to three untyped values that run
 * casts to the types its branch expects. Kind 0 notifies a query owner's holder, kind 1 passes a
 * dispatcher, listener and exception to a static method on the dispatcher's class, kind 2 hands
 * work and its task to a task executor's delegate, and any other kind passes a callable, executor
 * and completion source to Utils.e.
 */
package app.dispatch;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

import app.task.TaskExecutor;
import app.task.Tasks;
import database.Query;
import callback.QueryHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ExecutorRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final Object extra;
    /**
     * Chooses the branch in run; 0, 1 and 2 are fixed and every other value takes the default
     * branch.
     */
    public final int kind;
    public ExecutorRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                QueryOwner owner = (QueryOwner) target;
                Query query = (Query) argument;
                QueryInterceptorProgram queryInterceptorProgram = (QueryInterceptorProgram) extra;
                // A null owner, query or program throws here, before the holder is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "$query");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                QueryHolder holder = owner.holder;
                query.getSql();
                holder.onQuery();
                break;
            }
            case 1: {
                com.applovin.exoplayer2.d.g.a dispatcher = (com.applovin.exoplayer2.d.g.a) target;
                com.applovin.exoplayer2.d.g listener = (com.applovin.exoplayer2.d.g) argument;
                Exception e = (Exception) extra;

                com.applovin.exoplayer2.d.g.a.a(dispatcher, listener, e);
                break;
            }
            case 2: {
                TaskExecutor taskExecutor = (TaskExecutor) target;
                Runnable work = (Runnable) argument;
                Tasks.Task task = (Tasks.Task) extra;
                // The work is not run on this thread; it is wrapped together with its task in a
                // new runnable and handed to the executor's delegate, whose thread runs it.
                taskExecutor.delegate.execute(new com.applovin.exoplayer2.m.t_2(work, task, 2));
                break;
            }
            default: {
                // All three values are cast without checks, so a wrong type throws
                // ClassCastException before Utils.e is called.
                Utils.e((Callable) target, (Executor) argument, (TaskCompletionSource) extra);
                break;
            }
        }
    }
}
