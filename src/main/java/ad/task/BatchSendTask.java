/*
 * Task that, when run, sends a list of items under a tag through the shared EventDispatcher. It
 * passes immediate, which is fixed to true, and the value of request.d().
 */
package ad.task;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import java.util.List;

import dispatcher.EventDispatcher;
import task.BaseTask;

public final class BatchSendTask extends BaseTask {

    /**
     * Taken from EventDispatcher.INSTANCE when the task is created.
     */
    public final EventDispatcher manager;

    public final String tag;

    /**
     * Raw list, handed to sendBatch unchanged.
     */
    public final List items;

    public final boolean immediate;

    public final k_2 request;

    @Override
    public final void run() {
        manager.sendBatch(tag, items, immediate, request.d());
    }

    public BatchSendTask(String tag, List items, k_2 request) {
        manager = EventDispatcher.INSTANCE;
        this.tag = tag;
        this.items = items;
        immediate = true;
        this.request = request;
    }
}
