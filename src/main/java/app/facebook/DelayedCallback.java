/*
 * Wraps a GraphRequest callback as a Runnable; run casts it to GraphRequest.f_2 and calls b, so a
 * callback of any other type throws ClassCastException.
 */
package app.facebook;

import com.facebook.GraphRequest;

public final class DelayedCallback implements Runnable {
    public final GraphRequest.Callback callback;

    public final long startTime;

    public final long endTime;

    public DelayedCallback(GraphRequest.Callback callback, long startTime, long endTime) {
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        ((GraphRequest.f_2) this.callback).b();
    }
}
