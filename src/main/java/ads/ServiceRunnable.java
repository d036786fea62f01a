/*
 * Wraps a single ScreenRecordService call as a Runnable.
 */
package ads;

import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;

/**
 * Shows the "screenshot saved" toast on the ScreenRecordService.
 */
public final class ServiceRunnable implements Runnable {

    public final int type;

    public final Object target;

    @Override
    public final void run() {
        // The switch has only a default branch, so every type value shows the same toast; target
        // must be a ScreenRecordService.
        switch (this.type) {
            default:
                ScreenRecordService screenRecordService = (ScreenRecordService) this.target;
                screenRecordService.showToastResId(2132017849);
                return;
        }
    }

    public ServiceRunnable(Object obj, int var) {
        this.type = var;
        this.target = obj;
    }
}
