/*
 * Once the media scanner finishes a file, opens the system share chooser for it using the MIME
 * type given at construction. The stored context starts the chooser, and the chooser has no title
 * because null is passed.
 */
package app.ui.share;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ShareMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final String mimeType;
    public final Context activity;

    public ShareMediaScanListener(String str, Context shareActivity) {
        this.mimeType = str;
        this.activity = shareActivity;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        String str2 = this.mimeType;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(str2, "$mimeType");
        Intrinsics.checkNotNullParameter(context, "this$0");
        // A null URI ends the callback silently, so no share prompt appears for a failed scan.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType(str2);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
