package app.adapter;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.ImageViewerActivity;

/**
 * After the viewer's image is scanned: sends it with ACTION_SEND through the chooser.
 */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final ImageViewerActivity activity;
    public final int kind;

    public MediaScanCallback(ImageViewerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
