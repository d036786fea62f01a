/*
 * Tests the screen-record service from its start by the home screen through capture, pause, stop
 * and the screens shown afterwards. Each test starts the service with overlays allowed and audio
 * permission granted, and destroys it afterwards. consent plays the user's tap on the floating
 * ball and record button, and the system's consent through Projection. Recorder settings come from
 * screen_recorder_prefs, written before consent, and are read back from the shadow recorder
 * through Projection.recorder. The audio-manager shadow lets internal-audio capture register, and
 * addCodecs supplies the encoders the pause-and-stop test needs.
 */
package recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertFalse;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingExpandView;
import com.weltatra.videoeditor.screenrecorder.ui.component.processing.ProcessingActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.record_success.RecordSuccessActivity;
import java.io.File;
import java.time.Duration;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import android.Manifest;
import android.media.AudioManager;
import android.media.audiopolicy.AudioPolicy;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.binding.FrameImagesBinding;
import app.media.MediaStoreRows;
import app.util.FileUtil;
import com.weltatra.videoeditor.screenrecorder.service.record.NotificationReceiver;
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCameraView;
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCollapseView;
import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ServiceController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSettings;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ScreenRecordServiceTest.PlaybackCaptureAudioManager.class, MediaStoreRows.Scanner.class})
public class ScreenRecordServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<ScreenRecordService> controller;
    private ScreenRecordService service;

    @Before
    public void startService() {
        // stopWithoutStartDoesNothing later requires that the app folder still does not exist.
        MediaStoreRows.registerOverEmptyFolders();
        // The floating ball and panel are overlay windows, so drawing over other apps must be
        // allowed before the service starts.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The service is started as the home screen starts it; its controller is kept for destroy
        // and for later start commands.
        controller = Ui.serviceStartedByHome();
        service = controller.get();
    }

    @After
    public void stopService() {
        controller.destroy();
    }

    @Test
    public void homeScreenStartsTheServiceWithItsNotificationAndBall() {
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        FloatingCollapseView ball = Ui.window(FloatingCollapseView.class);
        assertNotNull(ball);
        assertEquals(View.VISIBLE, ball.getVisibility());
    }

    @Test
    public void consentStartsTheRecorderWithTheStoredSettings() throws Exception {
        // Countdown 0 starts capture at once; the asserts below require these stored values to
        // yield a 720-wide video at 60 frames per second and 8,000,000 bits per second.
        app.getSharedPreferences("screen_recorder_prefs", 0).edit().putInt("setting_resolution", 720)
            .putInt("setting_fps", 3).putInt("setting_quality", 5).putInt("setting_countdown", 0).commit();
        consent();

        assertTrue(service.getRecording());
        ShadowMediaRecorder shadow = Projection.recorder(service.getHbRecorder());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        assertEquals(720, shadow.getVideoWidth());
        assertEquals(60, shadow.getVideoFrameRate());
        assertEquals(8000000, shadow.getVideoEncodingBitRate());
        // The output file must lie inside the app folder.
        assertTrue(shadow.getOutputPath().startsWith(FileUtil.appDir));
    }

    @Test
    public void pauseResumeStopLeavesOneFileAndShowsIt() throws Exception {
        // The encoders must be registered before the recording starts.
        addCodecs();
        app.getSharedPreferences("screen_recorder_prefs", 0).edit().putInt("setting_audio", 2)
            .putInt("setting_countdown", 0).commit();
        consent();
        // The first file in the app folder is taken as the recording. Waiting until it has content
        // means capture is writing before pause is tapped.
        File recording = new File(FileUtil.appDir).listFiles()[0];
        Ui.idleUntil(() -> recording.length() > 0);
        FloatingExpandView panel = Ui.window(FloatingExpandView.class);
        // button6 toggles pause: the first tap pauses and the second resumes.
        panel.findViewById(R.id.button6).performClick();
        assertTrue(service.isPaused());
        panel.findViewById(R.id.button6).performClick();
        assertFalse(service.isPaused());
        // button7, the same control that started the capture, now stops it.
        panel.findViewById(R.id.button7).performClick();

        Intent processing = shadowOf(app).getNextStartedActivity();
        assertEquals(ProcessingActivity.class.getName(), processing.getComponent().getClassName());
        ProcessingActivity screen = Robolectric.buildActivity(ProcessingActivity.class, processing).setup().get();
        // Processing counts as done when it starts its next screen; peek leaves that intent on the
        // queue for the checks below.
        Ui.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        File[] saved = new File(FileUtil.appDir).listFiles();
        // Pause and resume must not leave separate pieces: exactly one non-empty file remains.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecordSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen receives the file's item as JSON, which must name the saved file, and
        // its caption must end with that name.
        assertTrue(success.getStringExtra("item").contains(saved[0].getName()));
        RecordSuccessActivity shown = Robolectric.buildActivity(RecordSuccessActivity.class, success).setup().get();
        assertTrue(((FrameImagesBinding) shown.binding).captionText.getText().toString().endsWith(saved[0].getName()));
    }

    @Test
    public void stopWithoutStartDoesNothing() {
        // The notification's stop action goes through its receiver, which starts the service with
        // that intent; the intent is then delivered as a second start command.
        new NotificationReceiver().onReceive(app, new Intent().putExtra("status", "stop"));
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);

        // With nothing recording, stop must not record, must not open a screen and must not create
        // the app folder.
        assertFalse(service.getRecording());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(new File(FileUtil.appDir).exists());
    }

    @Test
    public void countdownDelaysTheStart() {
        // With countdown 1, recording has not started 2 seconds after consent but has started by 4
        // seconds.
        app.getSharedPreferences("screen_recorder_prefs", 0).edit().putInt("setting_countdown", 1).commit();
        consent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(service.getRecording());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(service.getRecording());
    }

    @Test
    public void panelOpensTheCameraBubble() {
        // button2 in the panel opens the camera bubble, and tapping view_0288 inside the bubble
        // closes it, leaving no such window.
        Ui.window(FloatingExpandView.class).findViewById(R.id.button2).performClick();
        FloatingCameraView bubble = Ui.window(FloatingCameraView.class);
        assertNotNull(bubble);
        bubble.findViewById(R.id.view_0288).performClick();
        assertNull(Ui.window(FloatingCameraView.class));
    }

    /** The device's encoders, which MediaCodecList reports. */
    private static void addCodecs() {
        // The video encoder advertises H.264 (video/avc) up to 1920x1080 with one profile level,
        // Baseline at level 4, and surface input.
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel4;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("video.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {level})
                .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
            .build());
        // The audio encoder is AAC (audio/mp4a-latm) at 44,100 Hz with one channel.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("audio.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1)).build())
            .build());
    }

    /** The user's way: the ball opens the panel, its record button asks for the capture, the system consents. */
    private void consent() {
        // Tapping the ball expands it into the panel, where button7 asks for the capture by
        // starting TransparentActivity.
        Ui.tap(Ui.window(FloatingCollapseView.class));
        Ui.window(FloatingExpandView.class).findViewById(R.id.button7).performClick();
        Projection.consent(shadowOf(app).getNextStartedActivity());
    }

    /** The system's side of internal-audio capture: it registers the capture's audio policy. */
    @Implements(AudioManager.class)
    public static class PlaybackCaptureAudioManager extends ShadowAudioManager {
        @Implementation
        protected static int registerAudioPolicyStatic(AudioPolicy policy) {
            // Gives the policy a registration and reports success, so the app's internal-audio
            // capture goes ahead as it would on a device.
            policy.setRegistration("playback-capture");
            return AudioManager.SUCCESS;
        }
    }
}
