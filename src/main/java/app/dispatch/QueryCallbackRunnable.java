/*
 * Runs either a query-owner notification for kind 0 or, for any other kind, a piece of work whose
 * outcome completes a task.
 */
package app.dispatch;

import app.task.Tasks;

public final class QueryCallbackRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;
    public QueryCallbackRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                QueryOwner owner = (QueryOwner) target;
                String sql = (String) argument;
                // A null owner or sql throws here, before the holder is notified.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sql, "$sql");
                owner.holder.onQuery();
                break;
            }
            default: {
                Runnable work = (Runnable) target;
                Tasks.Task task = (Tasks.Task) argument;
                // Any Exception from work, or from setResult itself, goes to setException instead
                // of escaping run; otherwise setResult(null) marks success. Throwables that are
                // not Exceptions still propagate, and a task that is not a Tasks.Callback throws
                // ClassCastException.
                try {
                    work.run();
                    Tasks.Callback callback = (Tasks.Callback) task;
                    callback.setResult(null);
                } catch (Exception e) {
                    Tasks.Callback callback = (Tasks.Callback) task;
                    callback.setException(e);
                }
                break;
            }
        }
    }
}
