package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import app.ui.share.ShareMediaScanListener;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import testing.Media;

/** The share screen shows the exported video and sends it through a chooser. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void showsTheVideoAndSharesItThroughAChooser() throws Exception {
        // The name ends in .mp4 so ffmpeg picks the mp4 container from the extension, and a fresh
        // temp directory keeps runs from colliding.
        File video = new File(Files.createTempDirectory("share").toFile(), "Edited_1.mp4");
        Media.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10",
            "-pix_fmt", "yuv420p", video.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("key_path", video.getPath());
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.getBinding().root.getVisibility());
        assertEquals(View.GONE, activity.getBinding().photoView.getVisibility());
        // The player's current item must point at the plain file path passed under key_path,
        // compared as its uri string.
        assertEquals(video.getPath(), activity.getBinding().playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

        activity.getBinding().leftPanel.performClick();
        // Idling the main looper lets any work the click posted run before the scanner's recorded
        // paths are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getPath()));
        // The system answers the scan with the file's content uri.
        new ShareMediaScanListener("video/*", activity).onScanCompleted(video.getPath(), Uri.parse("content://media/external/video/media/1"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals("content://media/external/video/media/1", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
