/*
 * Static entry point that decides how a send goes, using the request and config kept in
 * DispatchState. dispatch does nothing until both exist and request.a() is non-null. It then sends
 * at once, schedules a RetryTask, or retries in place, depending on checkBeforeSend and the
 * dispatcher's answers.
 */
package ad.task;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import java.util.ArrayList;

import dispatcher.EventDispatcher;

public final class DispatchManager {

    public static volatile ArrayList pendingList = new ArrayList();

    /**
     * True when the request or the config is missing.
     */
    public static boolean isUnset() {
        return DispatchState.getInstance().request == null || DispatchState.getInstance().config == null;
    }

    public static void dispatch() {

        EventDispatcher manager = EventDispatcher.INSTANCE;
        k_2 request = DispatchState.getInstance().request;
        if (request == null
                || DispatchState.getInstance().config == null
                || request.a() == null) {
            return;
        }

        // With checkBeforeSend off, sending skips the canSend check.
        if (DispatchState.getInstance().checkBeforeSend) {
            if (manager.canSend(DispatchState.getInstance().config, request)) {
                DispatchState.getInstance().send();
            } else if (manager.hasPending()) {
                // The RetryTask goes to request.a().execute, so when a pending item exists the
                // retry runs there instead of on this thread.
                request.a().execute(new RetryTask(request));
            } else {
                // When nothing is pending, retry runs right away on the calling thread.
                manager.retry(request.d());
            }
        } else {
            DispatchState.getInstance().send();
        }
    }
}
