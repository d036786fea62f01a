/*
 * Once the media scanner returns a content URI for a file, opens the system share chooser for it
 * with the given MIME type; a null URI, as after a failed scan, shares nothing.
 */
package audio.capture;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;

public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final String mimeType;
    public final ScreenRecordService context;

    public ShareScanListener(String mimeType, ScreenRecordService context) {
        this.mimeType = mimeType;
        this.context = context;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mimeType, "$mimeType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(mimeType);
        Intent createChooser = Intent.createChooser(intent, null);
        // NEW_TASK is needed because the chooser is started from a service, not from an activity.
        createChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(createChooser);
    }
}
