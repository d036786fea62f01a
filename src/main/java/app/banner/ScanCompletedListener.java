package app.banner;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;

/**
 * Shares the player's video once the media scanner has indexed it: the scanned content uri goes
 * to a chooser as the stream of a video/* send.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayerActivity activity;

    public ScanCompletedListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("video/*");
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
