package ads;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;

/**
 * type 1 runs DownloadHelper.b, and any other value shows a toast on the ScreenRecordService.
 * target must be of the class the type expects.
 */
public final class ServiceRunnable implements Runnable {

    public final int type;

    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                DownloadHelper.b((DownloadHelper) this.target);
                return;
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
