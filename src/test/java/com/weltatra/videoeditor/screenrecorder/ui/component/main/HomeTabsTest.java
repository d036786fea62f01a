package com.weltatra.videoeditor.screenrecorder.ui.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.Constants;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.FileInfoDialog;
import app.dialogs.InputDialog;
import app.filepicker.FilePickerAdapter;
import app.util.FileUtil;
import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit.EditFragment;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.one_file_picker.OneFilePickerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.photo.PhotoFragment;
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;
import com.weltatra.videoeditor.screenrecorder.ui.component.video.VideoFragment;
import testing.Ui;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import testing.Ui;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen and its tabs over MediaStore rows that point at files the test writes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    static final List<ContentValues> videos = new ArrayList<>();
    static final List<ContentValues> images = new ArrayList<>();

    /** MediaStore as the host holds it: rows of the video and image tables, matched by path prefix. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String prefix = args[0].substring(0, args[0].length() - 1);
            List<ContentValues> rows = new ArrayList<>(uri.getPath().contains("/video/") ? videos : images);
            rows.sort((a, b) -> Long.compare(b.getAsLong("date_modified"), a.getAsLong("date_modified")));
            for (ContentValues row : rows) {
                if (!row.getAsString("_data").startsWith(prefix)) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        videos.clear();
        images.clear();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.permissions);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static File add(List<ContentValues> table, String dir, long id, String name, int daysAgo) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        ContentValues row = new ContentValues();
        row.put("_id", id);
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        row.put("duration", 4000L);
        row.put("_size", file.length());
        row.put("width", 720);
        row.put("height", 1280);
        row.put("date_modified", System.currentTimeMillis() / 1000 - daysAgo * 86400L);
        table.add(row);
        return file;
    }

    private static MainActivity start(String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (data != null) intent.putExtra("data", data);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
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
        shadowOf(activity).receiveResult(next, android.app.Activity.RESULT_OK, new Intent().putExtra("items", item));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("[" + item + "]", editor.getStringExtra("items"));
    }

    @Test
    public void settingDataOpensTheSettingsTab() {
        assertTrue(shown(start("setting")) instanceof SettingFragment);
    }

    @Test
    public void videosAreGroupedByDayUnderHeaders() throws Exception {
        add(videos, FileUtil.appDir, 1, "today.mp4", 0);
        add(videos, FileUtil.appDir, 2, "older.mp4", 3);
        VideoFragment tab = (VideoFragment) shown(start(null));

        RecyclerView list = Ui.laidOut(tab.getBinding().itemList);
        assertEquals(4, list.getAdapter().getItemCount());
        int[] types = {1, 2, 1, 2};
        for (int i = 0; i < 4; i++) assertEquals(types[i], list.getAdapter().getItemViewType(i));
        assertEquals(tab.getString(R.string.today),
            ((FilePickerAdapter.DateViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().textView.getText().toString());
        assertEquals(View.GONE, tab.getBinding().emptyState.rootLayout.getVisibility());
    }

    @Test
    public void emptyFolderShowsTheEmptyState() {
        VideoFragment tab = (VideoFragment) shown(start(null));
        assertEquals(0, tab.getBinding().itemList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.getBinding().emptyState.rootLayout.getVisibility());
    }

    @Test
    public void screenshotsTabShowsTheImagesUnderADateHeader() throws Exception {
        add(images, FileUtil.screenshotDir, 7, "a.png", 0);
        add(images, FileUtil.screenshotDir, 8, "b.png", 0);
        MainActivity activity = start(null);
        activity.getBinding().mainLayoutContent.rowMiddle.performClick();
        idle();

        RecyclerView grid = Ui.laidOut(((PhotoFragment) shown(activity)).getBinding().recycler);
        assertEquals(3, grid.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        assertEquals(3, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        assertEquals(3, grid.getChildCount());
    }

    @Test
    public void renamingAVideoToAnEmptyNameIsRefused() throws Exception {
        File file = add(videos, FileUtil.appDir, 1, "clip.mp4", 0);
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
        rename.getBinding().thirdLabel.performClick();
        idle();
        assertTrue(rename.isShowing());
        assertTrue(file.exists());
    }
}
