/*
 * Opens each screen a user can reach, with a video and a screenshot in the shadow media store, and
 * lays it out at the configured phone size. It then walks the views to find controls that cannot
 * be seen or tapped. check lays out a screen, and walk records each problem as "Screen name WxH"
 * in a shared list that is asserted empty only at the end. The io scheduler is swapped for
 * trampoline during the test, and tearDown restores it.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import adapter.Constants;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MediaStoreRows;
import app.util.FileUtil;
import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.AudioSettingActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.faq.FAQActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.FilePickerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.iap.IAPActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.ImageViewerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.language.LanguageActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.one_file_picker.OneFilePickerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.record_success.RecordSuccessActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.video.VideoFragment;
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;
import filepicker.FilePickerFragment;
import filepicker.model.FilePickerItem;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.Ui;
import utils.FilePickerUtils;

/** The screens a user reaches, laid out on a 360x640 dp phone: each control the app listens on has a size and shows something. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = MediaStoreRows.Scanner.class)
public class TappableControlsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Entries from all screens collect here, so a failure reports every screen at once.
     */
    private final List<String> faults = new ArrayList<>();

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so the trampoline io scheduler does not carry into
        // other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void everyControlTheAppListensOnCanBeSeenAndTapped() throws Exception {
        // Trampoline runs io work immediately on the calling thread, so data loads finish before
        // the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        shadowOf(app).grantPermissions(Constants.permissions);
        MediaStoreRows rows = MediaStoreRows.registerOverEmptyFolders();
        new File(FileUtil.appDir).mkdirs();
        new File(FileUtil.screenshotDir).mkdirs();
        File video = rows.addVideo(new File(FileUtil.appDir, "clip.mp4"));
        rows.addVideo("other.mp4"); // the pickers list the storage root's videos
        File image = rows.addImage(new File(FileUtil.screenshotDir, "shot.png"));
        // Both items are passed to screens as FilePickerItem JSON; the video's item serves every
        // screen that takes a clip.
        String clip = FilePickerUtils.toJson(new FilePickerItem(rows.idOf(video), video.getPath(), 2000L, 64, 48,
            video.length(), Calendar.getInstance(), 1, 0));
        String shot = FilePickerUtils.toJson(new FilePickerItem(rows.idOf(image), image.getPath(), 0, 8, 8,
            image.length(), Calendar.getInstance(), 2, 0));

        // Each of these screens is opened with the extras it reads and is checked once, as it
        // first appears.
        for (Intent screen : new Intent[] {
                intent(LanguageActivity.class),
                intent(IAPActivity.class),
                intent(AudioSettingActivity.class),
                intent(VideoPlayerActivity.class).putExtra("item", clip),
                intent(ImageViewerActivity.class).putExtra("items", "[" + shot + "]"),
                intent(ShareActivity.class).putExtra("key_path", image.getPath()),
                intent(RecordSuccessActivity.class).putExtra("item", clip),
                intent(CompressVideoActivity.class).putExtra("items", clip),
                intent(OneFilePickerActivity.class).putExtra("file_type", "video")}) {
            check(open(screen));
        }

        FAQActivity faq = (FAQActivity) check(open(intent(FAQActivity.class)));
        // Tapping the first FAQ row starts another screen, which is then checked too.
        faq.getBinding().recycler.getChildAt(0).performClick();
        check(open(shadowOf(app).getNextStartedActivity()));

        // the home screen's videos tab with a recording's row, then its settings tab
        MainActivity home = (MainActivity) open(intent(MainActivity.class));
        RecyclerView videos = ((VideoFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getBinding().itemList;
        // The check waits until the videos list shows at least two children.
        Ui.idleUntil(() -> videos.getChildCount() >= 2);
        check(home);
        // The home screen is checked again after the tab switch, so the second tab's controls are
        // walked as well.
        home.getBinding().mainLayoutContent.rowBottom.performClick();
        check(home);

        // the several-clips picker with a clip chosen
        FilePickerActivity picker = (FilePickerActivity) open(intent(FilePickerActivity.class));
        RecyclerView clips = ((FilePickerFragment) picker.getSupportFragmentManager().findFragmentByTag("f0")).getBinding().itemList;
        // The picker's tab must list one clip; tapping it adds the clip to the picker's own list
        // of chosen clips, which must then hold one row.
        Ui.idleUntil(() -> clips.getChildCount() == 1);
        clips.getChildAt(0).performClick();
        Ui.idleUntil(() -> picker.getBinding().itemList.getChildCount() == 1);
        check(picker);

        // Comparing with an empty list prints every recorded entry on failure, rather than
        // stopping at the first.
        assertEquals(new ArrayList<String>(), faults);
    }

    private Intent intent(Class<? extends Activity> screen) {
        return new Intent(app, screen);
    }

    /**
     * Loads the activity class named by the intent's component, runs it to resumed, and idles so
     * posted work runs.
     */
    private static Activity open(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
            .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Lays the screen out at the display's size and notes each shown view with a click listener that is 0 wide or high, or an image with none. */
    private Activity check(Activity screen) {
        // Measures with EXACTLY specs at the display's pixel size, so the decor view fills the
        // configured 360x640 dp screen before sizes are read.
        shadowOf(Looper.getMainLooper()).idle();
        DisplayMetrics size = screen.getResources().getDisplayMetrics();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, size.widthPixels, size.heightPixels);
        walk(screen.getClass().getSimpleName(), root);
        return screen;
    }

    private String name(View view) {
        // Views with no resource id, such as -1 or an id from View.generateViewId (which stays
        // below 0x01000000), are named by class; all others use the id's entry name from the
        // layout.
        return view.getId() < 0x01000000 ? view.getClass().getSimpleName() : app.getResources().getResourceEntryName(view.getId());
    }

    private void walk(String screen, View view) {
        // A view that is not VISIBLE is skipped along with its subtree, so hidden controls never
        // count.
        if (view.getVisibility() != View.VISIBLE) return;
        // && binds tighter than ||, so an ImageView with a listener is recorded when it has no
        // drawable, even if it has size. Example entry: "LanguageActivity imageView 0x0".
        if (view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() == null)) {
            faults.add(screen + " " + name(view) + " " + view.getWidth() + "x" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(screen, ((ViewGroup) view).getChildAt(i));
        }
    }
}

