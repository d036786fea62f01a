/*
 * Drives the two-tab multi-file picker over one registered video and one image, selecting and
 * deselecting by tapping the first row of a tab and then reading what the done action returns.
 * Each tap waits until the activity's selection list holds as many rows as the view model has
 * selected files, so assertions read a settled screen. The answer comes back as a JSON array in
 * the "items" extra of the result intent, which done() turns back into items carrying a path and
 * an order number. Every helper reads the activity field, so it must point at the live instance.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.file_picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MediaStoreRows;
import com.google.gson.Gson;
import filepicker.FilePickerFragment;
import filepicker.model.FilePickerItem;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.Ui;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FilePickerActivityTest {
    private File video;
    private File image;
    private FilePickerActivity activity;
    private ActivityController<FilePickerActivity> controller;

    @Before
    public void openPickerOverAVideoAndAnImage() throws Exception {
        MediaStoreRows rows = MediaStoreRows.register();
        video = rows.addVideo("clip.mp4");
        image = rows.addImage("photo.png");
        // setup() takes the activity through create, start and resume; the controller is kept so
        // the rotation test can recreate it.
        controller = Robolectric.buildActivity(FilePickerActivity.class).setup();
        activity = controller.get();
        Ui.idleUntil(() -> list("f0").getChildCount() == 1 && list("f1").getChildCount() == 1);
    }

    // The tabs' fragments, which ViewPager2 tags by position: f0 videos, f1 images.
    private RecyclerView list(String tag) {
        FilePickerFragment fragment = (FilePickerFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null while the tab's fragment has not been added or has no view yet, which the wait
        // after a recreation relies on.
        return fragment == null || fragment.getView() == null ? null : fragment.getBinding().itemList;
    }

    private void tap(String tag) throws InterruptedException {
        list(tag).getChildAt(0).performClick();
        Ui.idleUntil(() -> activity.getBinding().itemList.getAdapter() != null
            && activity.getBinding().itemList.getAdapter().getItemCount() == activity.getViewModel().getSelectedFiles().size());
    }

    private FilePickerItem[] done() {
        activity.getBinding().titleText.performClick();
        // No result intent means the picker gave no answer, and done() then returns null rather
        // than failing.
        String json = shadowOf(activity).getResultIntent() == null ? null
            : shadowOf(activity).getResultIntent().getStringExtra("items");
        return json == null ? null : new Gson().fromJson(json, FilePickerItem[].class);
    }

    @Test
    public void doneReturnsTheSelectedItemsInSelectionOrder() throws Exception {
        // Image first, then video: order numbers follow the taps, not the tabs, so the image is 1
        // and the video 2.
        tap("f1");
        tap("f0");
        assertEquals(2, activity.getBinding().itemList.getAdapter().getItemCount());

        FilePickerItem[] items = done();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, items.length);
        assertEquals(image.getPath(), items[0].getFilePath());
        assertEquals(1, items[0].getOrderNo());
        assertEquals(video.getPath(), items[1].getFilePath());
        assertEquals(2, items[1].getOrderNo());
    }

    @Test
    public void deselectingOneReturnsTheOtherRenumbered() throws Exception {
        tap("f0");
        tap("f1");
        // A second tap on the video removes it, and the image moves from order 2 to order 1.
        tap("f0");

        FilePickerItem[] items = done();
        assertEquals(1, items.length);
        assertEquals(image.getPath(), items[0].getFilePath());
        assertEquals(1, items[0].getOrderNo());
    }

    @Test
    public void doneWithNothingSelectedKeepsThePickerOpen() {
        assertNull(done());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPickerRebuiltAfterRotationStillPicks() throws Exception {
        // Reassigning the field matters, because list(), tap() and done() all read it and would
        // otherwise act on the destroyed instance.
        activity = controller.recreate().get();
        Ui.idleUntil(() -> list("f1") != null && list("f1").getChildCount() == 1);
        tap("f1");
        tap("f0");
        // Image, video, image again: the image drops out and the video, picked second, is
        // renumbered 1.
        tap("f1");

        FilePickerItem[] items = done();
        assertEquals(1, items.length);
        assertEquals(video.getPath(), items[0].getFilePath());
        assertEquals(1, items[0].getOrderNo());
    }
}
