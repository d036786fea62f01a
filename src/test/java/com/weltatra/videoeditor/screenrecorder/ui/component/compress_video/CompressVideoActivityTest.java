/*
 * Exercises video compression on real files: Media writes test clips with ffmpeg, and Ui.idleUntil
 * waits on the background job. One test goes from the videos tab's file menu to the compress
 * screen and on to the share screen, checking the pixel size of the 240p output. The others open
 * the screen directly with a JSON picker item. They check how the estimates follow the chosen
 * resolution, what cancelling mid-job does and what happens with a source ffmpeg cannot decode.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.compress_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.content.Intent;
import android.view.View;


import app.binding.FourTextBinding;
import app.binding.PlayerPanelBinding;
import app.dialogs.FileInfoDialog;
import app.dialogs.MessageDialog;
import app.media.MediaStoreRows;
import app.util.FileUtil;

import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import testing.Media;
import testing.Ui;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The compress screen, opened with a video made here by ffmpeg, compresses through ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class CompressVideoActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void compressFromTheVideosTabToALowerResolutionOpensTheShareScreenWithTheVideo() throws Exception {
        // The folder must exist before the clip is written into it; the store row then lists the
        // clip as 640x480 with a one-second duration.
        new File(FileUtil.appDir).mkdirs();
        File video = Media.video(new File(FileUtil.appDir, "clip.mp4"), 640, 480);
        MediaStoreRows.register().addVideo(video, 640, 480, 1000L);

        // the video's menu, then its compress row
        MediaStoreRows.firstRecordingOnTheVideosTab().getBinding().iconImage.performClick();
        ((FileInfoDialog) ShadowDialog.getLatestDialog()).getBinding().headerLayout.performClick();
        // Waiting for the intent the menu row launches means the compress screen is then built
        // from exactly the intent the app made.
        Intent compress = awaitStarted();
        assertEquals(CompressVideoActivity.class.getName(), compress.getComponent().getClassName());

        CompressVideoActivity activity = Robolectric.buildActivity(CompressVideoActivity.class, compress).setup().get();
        // 480, 360 and 240 are offered; the last row is 240p
        assertEquals(3, activity.getViewModel().getResolutions().size());
        new ResolutionSelector(activity).invoke(2);
        binding(activity).btnPlay.performClick();

        Intent share = awaitStarted();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File output = new File(share.getStringExtra("key_path"));
        // A 640x480 source scaled to 240 lines keeps its 4:3 shape, 240 × 4 / 3 = 320, hence
        // 320x240.
        assertEquals("320x240", Media.size(output));
        assertTrue(output.length() > 0);
    }

    @Test
    public void aLowerResolutionIsEstimatedSmaller() throws Exception {
        CompressVideoActivity activity = open(Media.video(tmp.newFile("clip.mp4"), 640, 480), 640, 480);
        List<Long> estimates = new ArrayList<>();
        activity.getViewModel().getPublicState().observeForever(state -> {
            // Only states whose status is 8 are collected, with their data1 read as a Long.
            if (state.getStatus() == 8) estimates.add((Long) state.getData1());
        });
        // Drops anything observeForever delivered at subscription for the state already current,
        // so only the two selections below are counted.
        estimates.clear();
        new ResolutionSelector(activity).invoke(2);
        new ResolutionSelector(activity).invoke(0);
        // 240p, then back to 480p
        assertEquals(2, estimates.size());
        // The list's text is the failure message, so a failing run shows both values.
        assertTrue(estimates.toString(), estimates.get(0) < estimates.get(1));
        assertTrue(binding(activity).tvEstimate.getText().toString().startsWith("≈ "));
    }

    @Test
    public void cancellingStopsTheJobAndDeletesThePartialOutput() throws Exception {
        // Looping the short 720p clip into a longer file gives a job that is still running when
        // the test cancels it.
        File source = Media.loop(Media.video(tmp.newFile("part.mp4"), 1280, 720), tmp.newFile("long.mp4"), 60);
        CompressVideoActivity activity = open(source, 1280, 720);
        binding(activity).btnPlay.performClick();
        CompressVideoViewModel vm = activity.getViewModel();
        // Waits until the worker exists and has written some output, so the cancel meets a partial
        // file rather than none.
        Ui.idleUntil(() -> vm.worker != null && new File(vm.worker.outputPath).length() > 0);

        // Back during the job brings up a MessageDialog; the test presses its textTwo view and
        // then expects the job stopped.
        activity.onBackPressed();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        ((FourTextBinding) dialog.getBinding()).textTwo.performClick();
        // Holds only once the screen's state is back to 1 and the partial output file is gone; the
        // last assertion then shows no share screen was started.
        Ui.idleUntil(() -> activity.getState() == 1 && !new File(vm.worker.outputPath).exists());
        assertEquals(View.GONE, binding(activity).layoutProgress.getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aSourceFfmpegCannotReadShowsTheFailure() throws Exception {
        File source = tmp.newFile("broken.mp4");
        // A text file gives ffmpeg nothing to decode, so the test waits for the compress_failed
        // toast instead of a share intent.
        Media.write(source, "not a video");
        CompressVideoActivity activity = open(source, 640, 480);
        binding(activity).btnPlay.performClick();
        String failed = activity.getString(R.string.compress_failed);
        Ui.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, activity.getState());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the screen as the videos tab does, with the picker item as JSON. */
    private static CompressVideoActivity open(File video, int width, int height) {
        // Hand-built JSON with a fixed id of 1 and a duration of 1000; a path containing quotes or
        // backslashes would yield invalid JSON.
        String item = "{\"id\":1,\"filePath\":\"" + video.getPath() + "\",\"duration\":1000,\"width\":" + width
            + ",\"height\":" + height + ",\"size\":" + video.length() + ",\"fileType\":1}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressVideoActivity.class).putExtra("items", item);
        return Robolectric.buildActivity(CompressVideoActivity.class, intent).setup().get();
    }

    private static PlayerPanelBinding binding(CompressVideoActivity activity) {
        return (PlayerPanelBinding) activity.getBinding();
    }

    /**
     * Peeks first so the intent stays queued while waiting, then pops it from the application's
     * queue, which records starts from any activity or dialog.
     */
    private static Intent awaitStarted() throws Exception {
        Ui.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
