/*
 * Task that calls retry on the shared EventDispatcher with request.d(); DispatchManager hands it
 * to request.a().execute when a pending item exists.
 */
package ad.task;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import dispatcher.EventDispatcher;
import task.BaseTask;

public final class RetryTask extends BaseTask {

    public final EventDispatcher manager;

    public final k_2 request;

    @Override
    public final void run() {
        manager.retry(request.d());
    }

    public RetryTask(k_2 request) {
        manager = EventDispatcher.INSTANCE;
        this.request = request;
    }
}
