/*
 * Opens the settings tab of the home screen on a 360 × 640 dp xhdpi screen and drives each row's
 * chooser, then checks the value written to the screen_recorder_prefs preferences and the label
 * the tab shows. Choosers are found as the latest shown dialog, and lists inside them are laid out
 * by hand with row() before a view holder can be clicked. The resolution test follows the stored
 * value into a screen recording service. The audio test routes a permission denial back through
 * the home's activity result, and the language test rebuilds the home from the intent the language
 * screen starts.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.Constants;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.StatsBinding;
import app.dialogs.ConfirmDialog;
import app.dialogs.SettingsDialog;
import app.language.LanguageAdapter;
import app.setting.SegmentSelectionDialog;
import app.setting.VideoSettingsDialog;
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;
import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.AudioSettingActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.language.LanguageActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import com.weltatra.videoeditor.screenrecorder.R;
import settings.ResolutionAdapter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import recording.Projection;

/** The settings tab: each row opens its chooser, stores the choice and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE; tests seed and read this file by name to check what each chooser
     * stored.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("screen_recorder_prefs", 0);
    private ActivityController<MainActivity> controller;
    private MainActivity home;
    private SettingFragment tab;

    @Before
    public void openSettingsTab() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        shadowOf(app).grantPermissions(Constants.permissions);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        // rowBottom switches the home to the settings tab; idle() lets the fragment transaction
        // run before content_frame is read.
        home.getBinding().mainLayoutContent.rowBottom.performClick();
        idle();
        tab = (SettingFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Puts the JVM default locale back so a language change in one test does not carry into
        // the next.
        Locale.setDefault(Locale.US);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and gives the row at position. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A fixed 720 × 4000 px is as wide as the test screen (360 dp at xhdpi's 2× density) and
        // tall enough that the requested rows get bound; without a layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** In the single-choice dialog now showing: taps the choice at position and confirms. */
    private static void choose(int position) {
        SettingsDialog dialog = (SettingsDialog) ShadowDialog.getLatestDialog();
        ((ResolutionAdapter.ResolutionViewHolder) row(dialog.getBinding().listView, position)).getBinding().radioButton.performClick();
        dialog.getBinding().carbonEdit.performClick();
    }

    @Test
    public void choosing720pIsStoredShownAndRecorded() throws Exception {
        tab.getBinding().rowJ.performClick();
        StatsBinding sheet = ((VideoSettingsDialog) ShadowDialog.getLatestDialog()).getBinding();
        sheet.footerPanel.performClick();
        choose(1); // Default, 720P, 480P, ... up to the screen's 720 px
        // Stored in pixels as 720, while the sheet and the tab show it as "720P".
        assertEquals(720, prefs.getInt("setting_resolution", 0));
        assertEquals("720P", sheet.detailText.getText().toString());
        assertTrue(tab.getBinding().labelNine.getText().toString().startsWith("720P, "));

        // the next recording's recorder sizes its video from the stored value
        ServiceController<ScreenRecordService> service = Robolectric.buildService(ScreenRecordService.class);
        // The recorder is started with Projection.consentData() and its ShadowMediaRecorder
        // fetched through Projection.recorder, where the stored 720 must show as the video width.
        service.create().get().getHbRecorder().startRecording(Projection.consentData());
        ShadowMediaRecorder shadow = Projection.recorder(service.get().getHbRecorder());
        assertEquals(720, shadow.getVideoWidth());
        service.destroy();
    }

    @Test
    public void internalAudioWithoutPermissionAsksAndADenialKeepsTheOldSource() {
        // Source 1 is seeded first so the denial can be shown to leave it unchanged.
        prefs.edit().putInt("setting_audio", 1).commit();
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        tab.getBinding().headerRow.performClick();
        // The row starts the audio screen for a result, and this request intent is reused later to
        // deliver the answer back.
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        // Pausing the home stands for it going behind the audio screen; resume() after the result
        // brings it back before the label is checked.
        controller.pause();
        AudioSettingActivity audio = Robolectric.buildActivity(AudioSettingActivity.class, open).setup().get();

        // With RECORD_AUDIO denied, row 2 opens a confirm dialog whose titleText requests
        // AUDIO_PERMISSIONS.
        row(audio.getBinding().recyclerView, 2).itemView.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getBinding().titleText.performClick();
        assertArrayEquals(Constants.AUDIO_PERMISSIONS, shadowOf(audio).getLastRequestedPermission().requestedPermissions);
        // The denial is fed in by hand with the activity's own request code, since nothing answers
        // the request in the test.
        audio.onRequestPermissionsResult(audio.getRequestCode(), Constants.AUDIO_PERMISSIONS,
            new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(1, prefs.getInt("setting_audio", 0));

        audio.onBackPressed();
        // Back sets the audio screen's result, which is then handed to the home as the answer to
        // its request.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, shadowOf(audio).getResultIntent());
        controller.resume();
        // The label for stored source 1 is the microphone string, so both the pref and the label
        // stay as they were.
        assertEquals(app.getString(R.string.tv_setting_microphone), tab.getBinding().labelOne.getText().toString());
    }

    @Test
    public void countdownChoiceIsStored() {
        tab.getBinding().rowA.performClick();
        // Position 3 is stored as 3 and shown as "10s"; getInt's default of 1 is what an unset
        // pref would read.
        choose(3);
        assertEquals(3, prefs.getInt("setting_countdown", 1));
        assertEquals("10s", tab.getBinding().labelTwo.getText().toString());

        // reopened on 10s, OK without a tap keeps it
        tab.getBinding().rowA.performClick();
        ((SettingsDialog) ShadowDialog.getLatestDialog()).getBinding().carbonEdit.performClick();
        // The dialog opens on the stored choice, so confirming without a tap leaves 3 stored.
        assertEquals(3, prefs.getInt("setting_countdown", 1));
        assertEquals("10s", tab.getBinding().labelTwo.getText().toString());
    }

    @Test
    public void segmentSizeFromTheSliderIsStored() {
        tab.getBinding().rowG.performClick();
        SegmentSelectionDialog sheet = (SegmentSelectionDialog) ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        // The width is exactly 720 px and the height at most 1280, so the sheet lays out as on the
        // test screen before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, 1280);
        // the slider checks the stored value against its range when it draws
        root.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
        // Slider value 3 is stored as the integer 3 and shown as "3 GB"; the pref's default read
        // is 2.
        sheet.getBinding().volumeSlider.setValue(3f);
        sheet.getBinding().labelText.performClick();
        assertEquals(3, prefs.getInt("setting_video_segment", 2));
        assertEquals("3 GB", tab.getBinding().labelEight.getText().toString());
    }

    @Test
    public void languageRowChangesTheAppsLocale() {
        prefs.edit().putBoolean("no_set_language", false).commit();
        tab.getBinding().rowC.performClick();
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class,
            shadowOf(home).getNextStartedActivity()).setup().get();
        idle();

        // Walks the rows, laying the list out for each, until the row labeled French is tapped.
        for (int i = 0; ; i++) {
            LanguageAdapter.LanguageViewHolder item = (LanguageAdapter.LanguageViewHolder) row(languages.getBinding().recyclerView, i);
            if (!item.getBinding().label.getText().toString().equals("French")) continue;
            item.getBinding().container.performClick();
            break;
        }
        languages.getBinding().imageView.performClick();
        // imageView confirms the choice: the app's configuration locale is French at once, and the
        // language screen starts the home again with data "setting".
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent back = shadowOf(languages).getNextStartedActivity();
        assertEquals("setting", back.getStringExtra("data"));

        // A fresh home built from that intent opens straight on settings, where labelThree names
        // the new language.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        idle();
        SettingFragment shown = (SettingFragment) again.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("French", shown.getBinding().labelThree.getText().toString());
    }
}
