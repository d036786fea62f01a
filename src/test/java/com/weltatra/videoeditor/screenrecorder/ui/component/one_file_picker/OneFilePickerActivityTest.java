/*
 * Opens the single-file picker for a "video" or "image" file type over registered MediaStore rows
 * and checks which rows it lists, what a row tap returns and what the preview target opens. open()
 * waits until the adapter is attached and every item has a child view, so getChildAt and
 * getChildCount cover the whole list. A row tap finishes the activity with one item, sent in the
 * "items" extra as a single JSON object rather than an array.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.one_file_picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import app.media.MediaStoreRows;
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;
import com.google.gson.Gson;
import filepicker.model.FilePickerItem;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.Ui;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneFilePickerActivityTest {
    private static OneFilePickerActivity open(String fileType) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneFilePickerActivity.class)
            .putExtra("file_type", fileType);
        OneFilePickerActivity activity = Robolectric.buildActivity(OneFilePickerActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().rvFiles;
        // The adapter check comes first because the item count is read off it.
        Ui.idleUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return activity;
    }

    private static List<String> paths(OneFilePickerActivity activity) {
        List<String> paths = new ArrayList<>();
        // Paths come from the activity's item list, whichever views happen to be bound.
        for (FilePickerItem item : activity.getItems()) paths.add(item.getFilePath());
        return paths;
    }

    @Test
    public void videoPickerListsTheVideosOnlyAndATapReturnsThatVideo() throws Exception {
        MediaStoreRows rows = MediaStoreRows.register();
        File video = rows.addVideo("clip.mp4");
        rows.addImage("photo.png");

        OneFilePickerActivity activity = open("video");
        // Only the video appears, although an image row was registered too.
        assertEquals(List.of(video.getPath()), paths(activity));

        activity.getBinding().rvFiles.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FilePickerItem picked = new Gson().fromJson(
            shadowOf(activity).getResultIntent().getStringExtra("items"), FilePickerItem.class);
        assertEquals(video.getPath(), picked.getFilePath());
        // File type 1 and duration 2000 come from the row addVideo registered.
        assertEquals(1, picked.getFileType());
        assertEquals(2000L, picked.getDuration());
    }

    @Test
    public void imagePickerListsTheImages() throws Exception {
        MediaStoreRows rows = MediaStoreRows.register();
        rows.addVideo("clip.mp4");
        File first = rows.addImage("first.png");
        File second = rows.addImage("second.png");

        OneFilePickerActivity activity = open("image");
        List<String> paths = paths(activity);
        assertEquals(2, paths.size());
        // The size check plus containsAll accepts either order, since the test does not fix how
        // the two images sort.
        assertTrue(paths.containsAll(List.of(first.getPath(), second.getPath())));
        assertEquals(2, activity.getBinding().rvFiles.getChildCount());
    }

    @Test
    public void aVideosPreviewPlaysItWithoutTheFileActions() throws Exception {
        MediaStoreRows rows = MediaStoreRows.register();
        File video = rows.addVideo("clip.mp4");
        OneFilePickerActivity activity = open("video");

        // The frame inside the row is the preview target; unlike a row tap it keeps the picker
        // open.
        activity.getBinding().rvFiles.getChildAt(0).findViewById(com.weltatra.videoeditor.screenrecorder.R.id.frame).performClick();
        assertFalse(activity.isFinishing());
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), preview.getComponent().getClassName());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, preview).setup().get();
        assertEquals(video.getPath(), player.getVideoItem().getFilePath());
        // Opened from the picker, the player hides next, previous and fast forward.
        assertEquals(View.GONE, player.getBinding().nextButton.getVisibility());
        assertEquals(View.GONE, player.getBinding().previousButton.getVisibility());
        assertEquals(View.GONE, player.getBinding().fastForwardButton.getVisibility());
    }

    @Test
    public void noImagesShowsTheEmptyImageState() throws Exception {
        MediaStoreRows.register().addVideo("clip.mp4");
        OneFilePickerActivity activity = open("image");
        // Only a video exists, so the image picker is empty and shows the image empty icon, not
        // the video one.
        assertEquals(View.VISIBLE, activity.getBinding().icEmptyImage.getVisibility());
        assertEquals(View.GONE, activity.getBinding().icEmptyVideo.getVisibility());
        assertEquals(0, activity.getItems().size());
    }
}
