/*
 * Task that runs CleanupHook.beforeClear and then clears the shared EventDispatcher, passing
 * request.d().
 */
package ad.task;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import cleanup.CleanupHook;
import dispatcher.EventDispatcher;
import task.BaseTask;

public final class ClearTask extends BaseTask {

    public final EventDispatcher manager;

    public final k_2 request;

    @Override
    public final void run() {
        // The hook runs first so that its work finishes before the clear.
        CleanupHook.beforeClear();
        manager.clear(request.d());
    }

    public ClearTask(k_2 request) {
        manager = EventDispatcher.INSTANCE;
        this.request = request;
    }
}
