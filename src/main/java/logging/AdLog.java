/*
 * Holds a background-priority HandlerThread that starts when the class loads, a volatile handler
 * slot and a 3000 ms flush interval.
 */
package logging;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public final class AdLog {

    public static volatile Handler logHandler;

    public static volatile HandlerThread logThread = new HandlerThread("csj_ad_log", Process.THREAD_PRIORITY_BACKGROUND);

    public static int flushIntervalMs = 3000;

    static {
        logThread.start();
    }

}
