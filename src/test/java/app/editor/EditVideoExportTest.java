package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.dialogs.FileInfoDialog;
import app.media.MediaStoreRows;
import app.binding.FourTextBinding;
import app.dialogs.MessageDialog;
import app.util.FileUtil;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.Media;
import testing.Ui;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor opened with real clips (made here with ffmpeg) exports through ffmpeg. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EditVideoExportTest {
    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("editor").toFile();
        FileUtil.savedPath = dir.getPath();
        File[] old = new File(FileUtil.editDir).listFiles(); // editDir stays from the first test
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
    }

    /** Two clips, the first trimmed to its first half: the output lasts the trimmed sum. */
    @Test
    public void exportJoinsTrimmedClips() throws Exception {
        EditVideoActivity activity = open(clip("a", 3), clip("b", 2));
        EditVideoViewModel vm = activity.getViewModel();
        vm.currentVideoIndex = 0;
        vm.selectionStart = 0;
        vm.selectionEnd = vm.videos.get(0).endAt;
        vm.adjustTrimRange(0f, 50f, 1);
        assertEquals(1500, vm.videos.get(0).endAt);

        activity.getBinding().labelThree.performClick();
        String out = awaitShare();
        assertEquals(3.5, duration(out), 0.3);
    }

    /** Opened from a recording's Edit in the videos tab, at speed 2 the exported clip lasts half as long. */
    @Test
    public void editFromTheVideosTabAtSpeedTwoHalvesTheClip() throws Exception {
        new File(FileUtil.appDir).mkdirs();
        File video = new File(FileUtil.appDir, "rec.mp4");
        ffmpeg(video, 4);
        MediaStoreRows.register().addVideo(video, 320, 240, 4000L);
        MediaStoreRows.firstRecordingOnTheVideosTab().getBinding().iconImage.performClick();
        ((FileInfoDialog) ShadowDialog.getLatestDialog()).getBinding().row2Layout.performClick();
        Intent[] edit = new Intent[1];
        Ui.idleUntil(() -> (edit[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(EditVideoActivity.class.getName(), edit[0].getComponent().getClassName());

        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class, edit[0]).setup().get();
        Ui.idleUntil(() -> activity.getViewModel().resolutions.size() > 0);
        activity.getViewModel().speed = 2f;
        activity.getBinding().labelThree.performClick();
        assertEquals(2.0, duration(awaitShare()), 0.3);
        video.delete();
    }

    /** Back during the export, confirmed, cancels it: the progress goes, no output is left. */
    @Test
    public void cancelledExportLeavesNoOutput() throws Exception {
        EditVideoActivity activity = open(clip("d", 40), clip("e", 40));
        activity.getBinding().labelThree.performClick();
        Ui.idleUntil(() -> activity.getEditState() == 7);
        activity.onBackPressed();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        ((FourTextBinding) dialog.getBinding()).textTwo.performClick();
        Ui.idleUntil(() -> activity.getEditState() == 1 && "Cancel".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.getBinding().rootContainer.getVisibility());
        Thread.sleep(500);
        File[] left = new File(FileUtil.editDir).listFiles((d, n) -> n.startsWith("Edited_"));
        assertTrue(left == null || left.length == 0);
        assertFalse(activity.isFinishing());
    }

    private EditVideoActivity open(String... items) throws Exception {
        StringBuilder json = new StringBuilder("[");
        for (String item : items) json.append(json.length() > 1 ? "," : "").append(item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditVideoActivity.class)
            .putExtra("items", json.append("]").toString());
        ActivityController<EditVideoActivity> controller = Robolectric.buildActivity(EditVideoActivity.class, intent).setup();
        EditVideoActivity activity = controller.get();
        Ui.idleUntil(() -> activity.getViewModel().resolutions.size() > 0);
        return activity;
    }

    private String awaitShare() throws Exception {
        Intent[] next = new Intent[1];
        Ui.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
            && ShareActivity.class.getName().equals(next[0].getComponent().getClassName()));
        String path = next[0].getStringExtra("key_path");
        assertNotNull(path);
        assertTrue(new File(path).isFile());
        return path;
    }

    /** A silent test-pattern clip of the given seconds, as the picker's item JSON. */
    private String clip(String name, int seconds) throws Exception {
        File f = new File(dir, name + ".mp4");
        ffmpeg(f, seconds);
        return "{\"id\":1,\"filePath\":\"" + f.getPath() + "\",\"duration\":" + seconds * 1000 + ",\"width\":320,\"height\":240,\"size\":"
            + f.length() + ",\"fileType\":1}";
    }

    private static void ffmpeg(File f, int seconds) throws Exception {
        Media.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=320x240:rate=25",
            "-pix_fmt", "yuv420p", "-c:v", "libx264", f.getPath());
    }

    private static double duration(String path) throws Exception {
        return Double.parseDouble(Media.run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim());
    }
}
