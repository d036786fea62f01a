/*
 * Runnable that computes a value from the stored context with b_2.a and hands it to the callback.
 */
package app.task2;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class ServiceStartTask implements Runnable {

    public d_2 callback;
    public Context context;

    public ServiceStartTask(d_2 callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            this.callback.a(b_2.a(this.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
