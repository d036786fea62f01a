/*
 * Adapts a GraphRequest.Callback by forwarding completion to the callback field's a method, doing
 * nothing when that field is null.
 */
package app.facebook;

import com.facebook.GraphRequest;

public final class RequestCallbackAdapter implements GraphRequest.Callback {
    public final GraphRequest.d_2 callback = null;

    @Override
    public final void onCompleted(GraphResponse response) {
        GraphRequest.d_2 completionCallback = this.callback;
        if (completionCallback != null) {
            completionCallback.a();
        }
    }
}
