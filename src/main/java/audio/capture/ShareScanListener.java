package audio.capture;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;

/**
 * Opens a share chooser for the scanned file once the scan has produced its URI.
 */
public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final String mimeType;
    public final ScreenRecordService context;

    public ShareScanListener(String str, ScreenRecordService screenRecordService) {
        this.mimeType = str;
        this.context = screenRecordService;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        String str2 = this.mimeType;
        Context context = this.context;
        int i = ScreenRecordService.ACCENT_COLOR;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$mimeType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType(str2);
        Intent createChooser = Intent.createChooser(intent, null);
        createChooser.setFlags(335544320);
        context.startActivity(createChooser);
    }
}
