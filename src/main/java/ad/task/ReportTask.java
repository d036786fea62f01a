/*
 * Task that, when run, reports a named event through the shared EventDispatcher singleton, passing
 * request.d().
 */
package ad.task;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import dispatcher.EventDispatcher;
import task.BaseTask;

public final class ReportTask extends BaseTask {

    public final EventDispatcher manager;

    public final String name;

    public final k_2 request;

    @Override
    public final void run() {
        manager.reportEvent(name, request.d());
    }

    public ReportTask(String name, k_2 request) {
        manager = EventDispatcher.INSTANCE;
        this.name = name;
        this.request = request;
    }
}
