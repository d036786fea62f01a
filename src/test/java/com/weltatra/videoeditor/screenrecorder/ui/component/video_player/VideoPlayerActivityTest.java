/*
 * Tests the video player screen under Robolectric against one recording registered in the shadow
 * media store. Before each test a pass-through MPEG-4 decoder is installed and a video file is
 * added under the app folder. open builds a player intent for that file, and start drives the
 * activity until its player reports ready, which every test needs before it taps controls or
 * checks playback. The tests cover the duration title and seek bar, the pause and play controls,
 * pausing across Home, deleting through the confirm dialog, and Back after a fresh recording.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.video_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import app.dialogs.MessageDialog;
import app.media.MediaStoreRows;
import app.util.FileUtil;
import com.google.android.exoplayer2.Player;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import filepicker.model.FilePickerItem;
import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.Ui;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import utils.FilePickerUtils;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * Shadow media-store rows for the test; idOf gives a file's row id, and the delete test
     * expects -1 once that row is gone.
     */
    private MediaStoreRows rows;
    private File video;
    /**
     * Set by start so a test can drive the activity's lifecycle directly, as the Home test does.
     */
    private ActivityController<VideoPlayerActivity> controller;

    @Before
    public void recordAVideo() throws Exception {
        // The device's MPEG-4 video decoder: the shadow codec passes each sample through.
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, "video/mp4v-es");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.mpeg4.decoder")
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0])
                .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                .build())
            .build());
        // Gives the decoder listed above its behaviour under the same name, with 100,000-byte
        // input and output buffers; the two names must match for this codec to be used.
        ShadowMediaCodec.addDecoder("test.mpeg4.decoder",
            new ShadowMediaCodec.CodecConfig(100_000, 100_000, (in, out) -> out.put(in)));
        rows = MediaStoreRows.register();
        // The app folder may not exist in a fresh sandbox, so it is made before the video file is
        // added inside it.
        new File(FileUtil.appDir).mkdirs();
        video = rows.addVideo(new File(FileUtil.appDir, "record.mp4"));
    }

    @After
    public void removeTheVideo() {
        // Runs after every test; in the delete test the file is already gone, and File.delete then
        // just returns false.
        video.delete();
    }

    /**
     * Passes the item as JSON under "item" and fromResult under "from_result"; true marks the
     * screen as reached right after a recording, which changes where Back leads.
     */
    private VideoPlayerActivity open(boolean fromResult) throws InterruptedException {
        FilePickerItem item = new FilePickerItem(rows.idOf(video), video.getPath(), 2000L, 64, 48,
            video.length(), Calendar.getInstance(), 1, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
            .putExtra("item", FilePickerUtils.toJson(item))
            .putExtra("from_result", fromResult);
        return start(intent);
    }

    /**
     * Creates, starts and resumes the activity, then waits on the player, so that taps and
     * assertions do not race the player's preparation.
     */
    private VideoPlayerActivity start(Intent intent) throws InterruptedException {
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity activity = controller.get();
        Ui.idleUntil(() -> activity.player.getPlaybackState() == Player.STATE_READY);
        // The extra 200 ms of main-looper time lets work posted after the ready state run before
        // the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    @Test
    public void aRecordingOpenedFromTheVideosTabShowsItsDurationAndPlays() throws Exception {
        // Reaches the player the user's way: a tap on the first recording's row, then idling so
        // that the click's activity start is recorded.
        MediaStoreRows.firstRecordingOnTheVideosTab().getBinding().rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent the videos tab started is taken off the application's queue and started as
        // the player.
        VideoPlayerActivity activity = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("00:02", activity.getBinding().titleText.getText().toString());
        assertTrue(activity.player.isPlaying());
        Ui.idleUntil(() -> activity.player.getCurrentPosition() >= 500);
        // The player position is floored to hundreds of milliseconds and may differ from the seek
        // bar's value by up to 200; the arguments widen to doubles, so for a position of 537 the
        // floored value is 500 and any bar value from 300 to 700 passes.
        assertEquals(activity.player.getCurrentPosition() / 100 * 100, (long) activity.getBinding().seekBar.getValue(), 200);
    }

    @Test
    public void pauseThenPlayTogglesThePlayer() throws Exception {
        VideoPlayerActivity activity = open(false);
        // In this layout, the view bound as rewindButton acts as pause and the view bound as
        // fullscreenButton acts as resume; the asserts below expect them to swap visibility as the
        // state flips.
        View pause = activity.getBinding().rewindButton;
        View resume = activity.getBinding().fullscreenButton;

        pause.performClick();
        assertFalse(activity.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, resume.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());

        resume.performClick();
        assertTrue(activity.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, pause.getVisibility());
    }

    /** Home pressed while the video plays: it pauses, and plays on when the user comes back. */
    @Test
    public void leavingTheAppPausesUntilTheUserComesBack() throws Exception {
        VideoPlayerActivity activity = open(false);
        // Drives onPause and then onStop, the order Android uses when Home is pressed.
        controller.pause().stop();
        assertFalse(activity.player.getPlayWhenReady());

        // restart then resume is the way back, and playback must resume without a tap.
        controller.restart().resume();
        assertTrue(activity.player.getPlayWhenReady());
    }

    @Test
    public void deleteRemovesTheFileAndLeaves() throws Exception {
        VideoPlayerActivity activity = open(false);
        // The view bound as fastForwardButton opens the delete confirmation, which is the latest
        // dialog; tapping its textTwo answer confirms the delete.
        activity.getBinding().fastForwardButton.performClick();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().textTwo.performClick();

        // Deletion must remove the file and its media-store row, and must close the screen.
        assertFalse(video.exists());
        assertEquals(-1, rows.idOf(video));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterARecordingGoesHome() throws Exception {
        VideoPlayerActivity activity = open(true);
        // Back is pressed on a screen that was opened with from_result set to true.
        activity.onBackPressed();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared exactly, so the home screen must open as a new task that clears
        // the old one, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
