/*
 * Runs the home screen and its tabs against MediaStore rows whose files the test writes to disk,
 * with RxJava's IO work moved onto the calling thread so lists fill before the looper is idled.
 * start() builds MainActivity, optionally with a "data" extra that picks the first tab, and
 * shown() reads whichever fragment sits in the content frame. The bottom bar rows switch tabs. The
 * tests then check the edit tab's hand-off to the one-file picker and the editor, date grouping in
 * the videos and screenshots lists, the empty state, and the rename dialog refusing an empty name.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.Constants;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.FileInfoDialog;
import app.dialogs.InputDialog;
import app.filepicker.FilePickerAdapter;
import app.media.MediaStoreRows;
import app.util.FileUtil;
import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit.EditFragment;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.one_file_picker.OneFilePickerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.photo.PhotoFragment;
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;
import com.weltatra.videoeditor.screenrecorder.ui.component.video.VideoFragment;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import testing.Ui;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testing.Ui;

/** The home screen and its tabs over MediaStore rows that point at files the test writes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private MediaStoreRows rows;

    @Before
    public void setUp() {
        // Trampoline runs IO-scheduled work at once on the calling thread, so media queries finish
        // inside setup() and idle() instead of on a background pool; tearDown() resets the plugins
        // for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        rows = MediaStoreRows.register();
        // Granted before any activity is built, so each test starts with Constants.permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.permissions);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private File addVideo(String name, int daysAgo) throws Exception {
        File file = new File(FileUtil.appDir, name);
        // mkdirs() creates the app folder when it is absent; when it already exists it just
        // returns false, which is harmless here.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The long constant keeps the product in long arithmetic: daysAgo 3 gives 3 × 86,400,000 =
        // 259,200,000 ms before now.
        file.setLastModified(System.currentTimeMillis() - daysAgo * 86400000L);
        rows.addVideo(file, 720, 1280, 4000L);
        return file;
    }

    private static MainActivity start(String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // Without data the home opens on videos; "setting" opens the settings tab.
        if (data != null) intent.putExtra("data", data);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Drains the main looper so fragment transactions posted during setup have run before
        // shown() is read.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void opensOnVideosAndTheBottomBarSwitchesTabs() {
        MainActivity activity = start(null);
        assertTrue(shown(activity) instanceof VideoFragment);

        activity.getBinding().mainLayoutContent.rowTop.performClick();
        idle();
        assertTrue(shown(activity) instanceof EditFragment);

        // the edit tab's video tile opens the one-file picker for a video
        ((EditFragment) shown(activity)).getBinding().middleLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneFilePickerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("video", next.getStringExtra("file_type"));

        // the picked video goes on to the editor as its one clip
        String item = "{\"filePath\":\"/sdcard/a.mp4\",\"fileType\":1}";
        // Delivers the picker's answer, a single JSON object, as if the started activity had
        // returned it.
        shadowOf(activity).receiveResult(next, android.app.Activity.RESULT_OK, new Intent().putExtra("items", item));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), editor.getComponent().getClassName());
        // The home wraps the one item in a one-element JSON array before starting the editor.
        assertEquals("[" + item + "]", editor.getStringExtra("items"));
    }

    @Test
    public void settingDataOpensTheSettingsTab() {
        assertTrue(shown(start("setting")) instanceof SettingFragment);
    }

    @Test
    public void videosAreGroupedByDayUnderHeaders() throws Exception {
        addVideo("today.mp4", 0);
        addVideo("older.mp4", 3);
        VideoFragment tab = (VideoFragment) shown(start(null));

        RecyclerView list = Ui.laidOut(tab.getBinding().itemList);
        // Two videos on different days give header, file, header, file: type 1 for a date header
        // and 2 for a file, so four rows.
        assertEquals(4, list.getAdapter().getItemCount());
        int[] types = {1, 2, 1, 2};
        for (int i = 0; i < 4; i++) assertEquals(types[i], list.getAdapter().getItemViewType(i));
        // Position 0 is the newer file's header, which reads the today string.
        assertEquals(tab.getString(R.string.today),
            ((FilePickerAdapter.DateViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().textView.getText().toString());
        assertEquals(View.GONE, tab.getBinding().emptyState.rootLayout.getVisibility());
    }

    @Test
    public void emptyFolderShowsTheEmptyState() {
        VideoFragment tab = (VideoFragment) shown(start(null));
        // With no registered rows the list has zero items and the empty-state layout becomes
        // visible.
        assertEquals(0, tab.getBinding().itemList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.getBinding().emptyState.rootLayout.getVisibility());
    }

    @Test
    public void screenshotsTabShowsTheImagesUnderADateHeader() throws Exception {
        new File(FileUtil.screenshotDir).mkdirs();
        rows.addImage(new File(FileUtil.screenshotDir, "a.png"));
        rows.addImage(new File(FileUtil.screenshotDir, "b.png"));
        MainActivity activity = start(null);
        activity.getBinding().mainLayoutContent.rowMiddle.performClick();
        idle();

        RecyclerView grid = Ui.laidOut(((PhotoFragment) shown(activity)).getBinding().recycler);
        // Two images written together share one date, so one header plus two images makes three
        // items.
        assertEquals(3, grid.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // The header takes span 3 and each image span 1, and all three items get a child view once
        // laid out.
        assertEquals(3, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        assertEquals(3, grid.getChildCount());
    }

    @Test
    public void renamingAVideoToAnEmptyNameIsRefused() throws Exception {
        File file = addVideo("clip.mp4", 0);
        VideoFragment tab = (VideoFragment) shown(start(null));
        RecyclerView list = Ui.laidOut(tab.getBinding().itemList);

        ((FilePickerAdapter.FileViewHolder) list.findViewHolderForAdapterPosition(1)).getBinding().iconImage.performClick();
        ((FileInfoDialog) ShadowDialog.getLatestDialog()).getBinding().row3Layout.performClick();
        InputDialog rename = (InputDialog) ShadowDialog.getLatestDialog();
        rename.getBinding().inputField.setText("new name");
        assertEquals(View.VISIBLE, rename.getBinding().secondLabel.getVisibility());
        rename.getBinding().inputField.setText("");

        // the OK button gives way to its disabled twin, which does nothing
        assertEquals(View.GONE, rename.getBinding().secondLabel.getVisibility());
        assertEquals(View.VISIBLE, rename.getBinding().thirdLabel.getVisibility());
        // Tapping the disabled label leaves the dialog open and the file in place.
        rename.getBinding().thirdLabel.performClick();
        idle();
        assertTrue(rename.isShowing());
        assertTrue(file.exists());
    }
}
