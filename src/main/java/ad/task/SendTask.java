/*
 * Task that, when run, sends one EventData with request.d(). It uses the dispatcher the caller
 * passes in, unlike the other tasks here that take EventDispatcher.INSTANCE.
 */
package ad.task;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import dispatcher.EventDispatcher;
import event.EventData;
import task.BaseTask;

public final class SendTask extends BaseTask {

    public final EventDispatcher manager;

    public final EventData event;

    public final k_2 request;

    @Override
    public final void run() {
        manager.sendEvent(event, request.d());
    }

    public SendTask(EventDispatcher manager, EventData event, k_2 request) {
        this.manager = manager;
        this.event = event;
        this.request = request;
    }
}
