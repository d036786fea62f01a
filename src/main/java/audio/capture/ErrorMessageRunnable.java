/*
 * Shows a toast on the recording service for error code 37, 38 or 48, and does nothing for any
 * other code; it carries the code and the service so it can be posted to a handler and run later.
 */
package audio.capture;

import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;
import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseService;

public final class ErrorMessageRunnable implements Runnable {

    public final int errorCode;
    public final ScreenRecordService service;

    public ErrorMessageRunnable(int i, ScreenRecordService screenRecordService) {
        this.errorCode = i;
        this.service = screenRecordService;
    }

    @Override
    public final void run() {
        int i = this.errorCode;
        BaseService baseService = this.service;
        int i2 = ScreenRecordService.ACCENT_COLOR;
        // Throws a Kotlin null-parameter exception if the service is null, before the code is
        // examined.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseService, "this$0");
        switch (i) {
            case 37:
                baseService.showToastResId(2132017352);
                return;
            case 38:
                baseService.showToastResId(2132017864);
                return;
            case 48:
                baseService.showToast("The file reached the designated max size");
                return;
            default:
                return;
        }
    }
}
