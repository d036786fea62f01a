/*
 * Drives EditVideoActivity under Robolectric with the main looper paused, so queued work runs only
 * when a test idles it. Clips enter the editor as the picker's item JSON in the items extra. An
 * export is detected by waiting for ShareActivity to start and reading its key_path extra, and its
 * length is measured with ffprobe. The tap and row helpers first lay out and draw the window at
 * 1080x1920 px, then require each view they touch to be wholly on screen. Each test gets a fresh
 * temp folder as FileUtil.savedPath.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.base3.EditVideoControllerFragment;
import app.binding.FragmentEditSpeedBinding;
import app.binding.PlayerLayoutBinding;
import app.binding.SliderListBinding;
import app.binding.SliderSwitchBinding;
import app.binding.TabPagerBaseBinding;
import app.dialogs.FileInfoDialog;
import app.media.MediaStoreRows;
import app.binding.FourTextBinding;
import app.dialogs.MessageDialog;
import app.util.FileUtil;
import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.Media;
import testing.Ui;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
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
        // The app's saved path goes to a fresh temp folder, so outputs from different tests don't
        // meet.
        dir = Files.createTempDirectory("editor").toFile();
        FileUtil.savedPath = dir.getPath();
        File[] old = new File(FileUtil.editDir).listFiles(); // editDir stays from the first test
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
    }

    /** Two clips, the first trimmed to its first half: the output lasts the trimmed sum. */
    @Test
    public void exportJoinsTrimmedClips() throws Exception {
        // Opens 3 s and 2 s clips; the first is then trimmed to its first 50 percent.
        EditVideoActivity activity = open(clip("a", 3), clip("b", 2));
        EditVideoViewModel vm = activity.getViewModel();
        // The selection is set by hand to the whole first clip, so the trim works on that clip
        // from 0 to its end.
        vm.currentVideoIndex = 0;
        vm.selectionStart = 0;
        vm.selectionEnd = vm.videos.get(0).endAt;
        vm.adjustTrimRange(0f, 50f, 1);
        // 50 percent of the 3000 ms clip puts its end at 1500 ms.
        assertEquals(1500, vm.videos.get(0).endAt);

        activity.getBinding().labelThree.performClick();
        String out = awaitShare();
        // 1.5 s of the first clip plus the 2 s second clip gives 3.5 s, with 0.3 s allowed either
        // way.
        assertEquals(3.5, duration(out), 0.3);
    }

    /**
     * A recording opened from the videos tab's Edit, a clip added, on a phone screen: the strip, the tool
     * row and the resolution list show their rows; Precut's handles sit at both ends of each timeline
     * under the player, and the trim's right one dragged to the middle halves the recording (on over the
     * left one, it stays); Volume opens
     * at 100; Speed 2 from its slider halves the export.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void toolsFromTheToolRowTrimAndSpeedUpTheExport() throws Exception {
        // The recording is made in the app's own folder and registered in the test MediaStore rows
        // with its 4000 ms length, so the videos tab lists it.
        new File(FileUtil.appDir).mkdirs();
        File video = new File(FileUtil.appDir, "rec.mp4");
        ffmpeg(video, 4);
        MediaStoreRows.register().addVideo(video, 320, 240, 4000L);
        MediaStoreRows.firstRecordingOnTheVideosTab().getBinding().iconImage.performClick();
        ((FileInfoDialog) ShadowDialog.getLatestDialog()).getBinding().row2Layout.performClick();
        // The one-slot array lets the polling lambda hand back the intent it found.
        Intent[] edit = new Intent[1];
        Ui.idleUntil(() -> (edit[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(EditVideoActivity.class.getName(), edit[0].getComponent().getClassName());
        // The editor is built from that same intent.
        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class, edit[0]).setup().get();
        Ui.idleUntil(() -> activity.getViewModel().resolutions.size() > 0);
        PlayerLayoutBinding screen = activity.getBinding();
        SliderListBinding strip = ((EditVideoControllerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer)).getBinding();
        // Finds a tool row's view by adapter position; this works only for rows that are laid out.
        IntFunction<View> tool = position -> strip.topList.findViewHolderForAdapterPosition(position).itemView;

        // The add-clip picker is answered directly with RESULT_OK and one 2 s clip as items JSON.
        tap(activity, strip.imageView);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
            new Intent().putExtra("items", "[" + clip("b", 2) + "]"));
        // After the add, the bottom strip holds 2 clips and the tool row shows 5 tools.
        Ui.idleUntil(() -> rows(activity, strip.bottomList) == 2);
        assertEquals(5, rows(activity, strip.topList));
        tap(activity, screen.labelTwo);
        // Every item in the resolution adapter must show as a whole row.
        assertEquals(screen.recycler.getAdapter().getItemCount(), rows(activity, screen.recycler));
        tap(activity, screen.frameEnd);

        tap(activity, tool.apply(0));
        TabPagerBaseBinding precut = activity.getTimelineController().getBinding();
        ViewGroup pages = (ViewGroup) precut.vpContent.getChildAt(0);
        Ui.idleUntil(() -> pages.getChildCount() == 3);
        laidOut(activity);
        for (View view : new View[] {screen.playerView, screen.imageStart, screen.imageEnd, screen.carbonImage, precut.ivAvatar}) shown(view);
        // On the 1080 px wide screen, each page's emptyContainer must start at x 0 and its
        // loadingContainer must end at x 1080.
        for (int i = 0; i < 3; i++) {
            View left = pages.getChildAt(i).findViewById(R.id.emptyContainer), right = pages.getChildAt(i).findViewById(R.id.loadingContainer);
            assertTrue(left.getHeight() > 0 && right.getHeight() > 0);
            assertEquals(0, left.getLeft());
            assertEquals(1080, right.getRight());
        }
        View right = pages.getChildAt(0).findViewById(R.id.loadingContainer);
        float end = right.getX();
        // Presses the first page's right handle where it sits, then moves it to half that x, then
        // on to 0 across the left handle. The second move must not shift the end.
        right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, end, 0, 0));
        right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, end / 2, 0, 0));
        right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        tap(activity, screen.labelThree);

        tap(activity, tool.apply(2));
        SliderSwitchBinding volume = activity.getVolumeFragment().getBinding();
        Ui.idleUntil(() -> rows(activity, volume.recyclerView) == 2);
        // Volume opens at 100, with 2 rows in its list.
        assertEquals(100f, volume.slider.getValue(), 0f);
        tap(activity, volume.titleText);

        tap(activity, tool.apply(1));
        FragmentEditSpeedBinding speed = activity.getSpeedFragment().getBinding();
        laidOut(activity);
        shown(speed.closeButton);
        // A press and release at the slider's rightmost pixel picks its highest speed.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            speed.speedSlider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, speed.speedSlider.getWidth() - 1, 0, 0));
        tap(activity, speed.applyButton);
        tap(activity, screen.labelThree);
        tap(activity, screen.labelThree);
        String out = awaitShare();
        // The trim keeps 2 s of the 4 s recording, and the added clip brings the total to 4 s.
        // Speed 2 halves that to 2 s.
        assertEquals(2.0, duration(out), 0.3);
        new File(out).delete(); // the recording tests expect the app's folders empty
        video.delete();
    }

    /** At speed 2, the split handle at three quarters of a 4 s clip shows the frame at 3 s, where it splits. */
    @Test
    public void splitHandleSeeksToTheSplitPointAtAnySpeed() throws Exception {
        // 75 percent of the 4000 ms clip is 3000 ms of source time. Speed 2 must not change that,
        // even though playback runs twice as fast.
        EditVideoViewModel vm = open(clip("s", 4)).getViewModel();
        vm.speed = 2f;
        List<Object> seeks = new ArrayList<>();
        // Keeps the value of every play-progress state; observeForever needs no lifecycle owner.
        vm.getStateData().observeForever(state -> { if (state.getStatus() == EditVideoState.VIDEO_PLAY_PROGRESS) seeks.add(state.getFirstValue()); });
        vm.updateSeekProgress(75f);
        // Exactly one seek, to 3000 ms, as a Long.
        assertEquals(Arrays.asList(3000L), seeks);
    }

    /** Back during the export, confirmed, cancels it: the progress goes, no output is left. */
    @Test
    public void cancelledExportLeavesNoOutput() throws Exception {
        // Two 40 s clips make the export long enough to still be running when back is pressed.
        EditVideoActivity activity = open(clip("d", 40), clip("e", 40));
        activity.getBinding().labelThree.performClick();
        Ui.idleUntil(() -> activity.getEditState() == 7);
        activity.onBackPressed();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        ((FourTextBinding) dialog.getBinding()).textTwo.performClick();
        // After the confirm, the test waits for state 1 and a Cancel toast.
        Ui.idleUntil(() -> activity.getEditState() == 1 && "Cancel".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.getBinding().rootContainer.getVisibility());
        // Gives the cancelled work half a second before the folder is checked for leftovers.
        Thread.sleep(500);
        // Only names starting with Edited_ count; listFiles returns null when the folder is
        // missing.
        File[] left = new File(FileUtil.editDir).listFiles((d, n) -> n.startsWith("Edited_"));
        assertTrue(left == null || left.length == 0);
        // Cancelling the export keeps the editor open.
        assertFalse(activity.isFinishing());
    }

    private EditVideoActivity open(String... items) throws Exception {
        StringBuilder json = new StringBuilder("[");
        // A length above 1 means an item already follows the bracket, so a comma is needed.
        for (String item : items) json.append(json.length() > 1 ? "," : "").append(item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditVideoActivity.class)
            .putExtra("items", json.append("]").toString());
        // setup takes the activity through create, start and resume.
        ActivityController<EditVideoActivity> controller = Robolectric.buildActivity(EditVideoActivity.class, intent).setup();
        EditVideoActivity activity = controller.get();
        // The method returns only once the resolutions have loaded.
        Ui.idleUntil(() -> activity.getViewModel().resolutions.size() > 0);
        return activity;
    }

    /** The screen laid out and drawn at 1080x1920 px, as a phone shows it. */
    private static void laidOut(EditVideoActivity activity) {
        // Runs 100 ms of main-looper work first, so posted changes are in place before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Drawing into a 1080x1920 bitmap runs each view's draw as a phone screen would.
        Ui.laidOut(activity.getWindow().getDecorView()).draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }

    /** The view is on the laid-out screen, whole, with a size and something to show. */
    private static void shown(View view) {
        Rect visible = new Rect();
        // A visible rect the same size as the view means no part is clipped or off screen, and
        // zero sizes fail.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(visible) && visible.width() == view.getWidth()
            && visible.height() == view.getHeight() && view.getHeight() > 0 && view.getWidth() > 0);
        // An image view must also hold a drawable.
        if (view instanceof ImageView) assertNotNull(((ImageView) view).getDrawable());
    }

    /** A user's tap on the laid-out screen; the main thread then runs what it posted. */
    private static void tap(EditVideoActivity activity, View view) {
        laidOut(activity);
        shown(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many rows the list shows, each whole, on the laid-out screen. */
    private static int rows(EditVideoActivity activity, RecyclerView list) {
        laidOut(activity);
        // Only attached children count, so rows scrolled away or not yet bound are not counted.
        for (int i = 0; i < list.getChildCount(); i++) shown(list.getChildAt(i));
        return list.getChildCount();
    }

    private String awaitShare() throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes each intent, so activities other than ShareActivity are
        // passed over while polling.
        Ui.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
            && ShareActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // The export's path must come in key_path and name an existing file.
        String path = next[0].getStringExtra("key_path");
        assertNotNull(path);
        assertTrue(new File(path).isFile());
        return path;
    }

    /** A silent test-pattern clip of the given seconds, as the picker's item JSON. */
    private String clip(String name, int seconds) throws Exception {
        File f = new File(dir, name + ".mp4");
        ffmpeg(f, seconds);
        // The duration is in ms (seconds × 1000), and the 320x240 size matches what ffmpeg makes.
        return "{\"id\":1,\"filePath\":\"" + f.getPath() + "\",\"duration\":" + seconds * 1000 + ",\"width\":320,\"height\":240,\"size\":"
            + f.length() + ",\"fileType\":1}";
    }

    private static void ffmpeg(File f, int seconds) throws Exception {
        // lavfi's testsrc generates a 320x240, 25 fps pattern of the given seconds; -y overwrites,
        // and libx264 encodes it in yuv420p.
        Media.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=320x240:rate=25",
            "-pix_fmt", "yuv420p", "-c:v", "libx264", f.getPath());
    }

    private static double duration(String path) throws Exception {
        // ffprobe prints only the container's duration in seconds, as a bare number.
        return Double.parseDouble(Media.run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim());
    }
}
