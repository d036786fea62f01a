/*
 * Hands out a single scheduler bound to the main thread's Looper, so the tasks it runs land on the
 * UI thread.
 */
package app.util.scheduler;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.TaskScheduler;
import app.plugins.SchedulerPlugins;

import java.util.Objects;

public final class MainScheduler {

    public static TaskScheduler mainScheduler() {
        // The plugin hook must be set: a null hook throws NullPointerException before the
        // scheduler is returned. The hook is not otherwise used.
        Objects.requireNonNull(SchedulerPlugins.instance.getHook());
        return MainSchedulerHolder.instance;
    }

    // Main-thread scheduler, created on first use
    public static final class MainSchedulerHolder {
        /**
         * JVM class initialization makes this one-time creation thread-safe without locking.
         */
        public static final HandlerScheduler instance = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
