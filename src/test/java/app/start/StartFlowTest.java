/*
 * Drives each first-run screen under Robolectric and asserts which activity it starts next, popped
 * from the shadow's started-intent queue. Two tests launch the manifest's launcher activity and
 * wait out the splash. With untouched prefs it must go to the language screen; with language set,
 * first run cleared, overlay allowed and permissions granted it must go to the main screen. The
 * other tests open the language, overlay, storage and onboarding screens directly, act on their
 * views and check both the stored preference and the next screen.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import adapter.Constants;
import app.language.LanguageAdapter;
import app.media.RecorderPrefs;
import app.util.LocaleUtilsKt;
import com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup.AllowPopupActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.language.LanguageActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.storage_permission.StoragePermissionActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.tutorial.OnBoardingActivity;
import java.time.Duration;
import launcher.AppStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import testing.Ui;

/** The first-run path: launcher, splash, language, overlay, storage and onboarding screens. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity as the manifest declares it and lets the splash finish. */
    private Activity launchAndWaitForSplash() throws Exception {
        // Runs before the launcher intent is built, so whatever AppStart installs is in place when
        // the launcher activity is created.
        AppStart.installProviders(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", launch);
        // The class is taken from the launcher intent rather than named, so the test follows
        // whatever activity the manifest marks as launcher; asSubclass throws ClassCastException
        // if it is not an Activity.
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(cls, launch).setup().get();
        // Advances the main looper's clock by five seconds so delayed work posted during setup
        // runs; anything scheduled later would not yet have started the next screen, and next()
        // would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return splash;
    }

    /**
     * Pops the next intent the activity started, fails the test when there is none, and returns
     * the target class name for comparison with an expected class's getName().
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void freshInstallGoesFromSplashToLanguage() throws Exception {
        assertEquals(LanguageActivity.class.getName(), next(launchAndWaitForSplash()));
    }

    @Test
    public void returningUserGoesFromSplashToMain() throws Exception {
        // Together these mirror a returning user: language chosen, first run over, overlay drawing
        // allowed and every permission in Constants.permissions granted.
        RecorderPrefs prefs = new RecorderPrefs(app);
        prefs.putBoolean("no_set_language", false);
        prefs.putBoolean("first_run", false);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Constants.permissions);
        assertEquals(MainActivity.class.getName(), next(launchAndWaitForSplash()));
    }

    @Test
    public void choosingLanguageSavesItAndOpensOverlayScreen() throws Exception {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        Ui.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertNotNull("list never filled", list.getAdapter());
        // Measuring and laying out with a 4000-pixel-tall frame creates view holders for the rows;
        // without layout, findViewHolderForAdapterPosition finds nothing and returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        // Stays -1 when no item has code fr, so the holder lookup finds nothing and the
        // assertNotNull below fails.
        int french = -1;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i).getCode().equals("fr")) french = i;
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(french);
        assertNotNull(row);
        ((LanguageAdapter.LanguageViewHolder) row).getBinding().container.performClick();
        // The row click picks French; this tap on imageView follows it, after which the saved
        // language, the no_set_language flag and the next screen are checked.
        activity.getBinding().imageView.performClick();

        assertEquals("fr", LocaleUtilsKt.getSavedLanguage(app));
        assertFalse(new RecorderPrefs(app).getBoolean("no_set_language", true));
        assertEquals(AllowPopupActivity.class.getName(), next(activity));
    }

    @Test
    public void dontAskAgainOnOverlayScreenIsStoredAndFlowGoesOn() {
        AllowPopupActivity activity = Robolectric.buildActivity(AllowPopupActivity.class).setup().get();
        // The box is checked before the secondary button is pressed, and the assertion below
        // expects ask_overlay_again stored as false.
        activity.getBinding().checkboxDontAskAgain.setChecked(true);
        activity.getBinding().secondaryButton.performClick();

        assertFalse(new RecorderPrefs(app).getBoolean("ask_overlay_again", true));
        assertEquals(StoragePermissionActivity.class.getName(), next(activity));
    }

    @Test
    public void deniedStoragePermissionStillGoesOnToOnboarding() {
        StoragePermissionActivity activity =
                Robolectric.buildActivity(StoragePermissionActivity.class).setup().get();
        activity.getBinding().subtitleText.performClick();
        // the system's answer to the request: every permission refused
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One PERMISSION_DENIED per requested permission, in the same order as the request, as the
        // framework reports results.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Drops anything started in answer to the denial, so next() sees only what the back press
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.onBackPressed();
        assertEquals(OnBoardingActivity.class.getName(), next(activity));
    }

    @Test
    public void onboardingStartClearsFirstRunAndOpensMain() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        View start = activity.getBinding().btnStart;
        start.performClick();
        // Passing true as the default means the assertion holds only if first_run was actually
        // written as false.
        assertFalse(new RecorderPrefs(app).getBoolean("first_run", true));
        assertEquals(MainActivity.class.getName(), next(activity));
    }
}
