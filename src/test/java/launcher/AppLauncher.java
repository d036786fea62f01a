/*
 * Runs the whole app in Robolectric from its launcher entry and follows the chain of activities it
 * starts, recording each screen. launch first prepares the sandbox from system properties. It then
 * loops: it builds an activity from the current intent, lets app time pass until nextStarted finds
 * the next intent, and taps a configured view when the screen stalls. For each screen it prints
 * the texts, any started services with their overlay windows, and a PNG. activityClass decides
 * whether an intent can be followed, and texts and save read the laid-out decor view.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import testing.Ui;

/**
 * Starts the app the way Android does, with Robolectric as the host: the launcher activity that
 * the manifest names, under the manifest's application class, then each activity that the running
 * app starts, up to -Dscreens=N (default 6). For each screen it prints the activity's class and the
 * texts it shows, and saves a PNG under target/screens/. Run it with the README's start command.
 *
 * Each service that the app starts is run and printed, with the windows it shows over other apps.
 *
 * Options: -Dprefs=file:key=value,key=value (preferences written before the start, for example
 * -Dprefs=screen_recorder_prefs:first_run=false); -Dwait=seconds of app time per screen (default 5);
 * -Dgrant=true (the permissions the manifest asks for count as granted earlier);
 * -Dtap=Screen:viewId,... (when that screen starts nothing by itself, the view with that id name is
 * tapped, or Back is pressed for "back", as a user would, for example
 * -Dtap=LanguageActivity:imageView,OnBoardingActivity:btnStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * The run ends after the screens count is reached, when a screen starts nothing, or when the
     * app asks for an activity outside its own package.
     */
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Preferences go in first so that the app reads them on its very first start.
        writePrefs(app, System.getProperty("prefs", ""));
        // Providers are created before any activity, as happens at process start.
        AppStart.installProviders(app);
        if (Boolean.getBoolean("grant")) {
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(
                app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
            // Drawing over other apps is a setting rather than a manifest grant, so it is turned
            // on separately.
            ShadowSettings.setCanDrawOverlays(true);
        }
        java.util.Map<String, String> taps = new java.util.HashMap<>();
        // Each comma-separated pair splits at its first colon. Pairs with no colon, including the
        // empty default, are skipped, and a repeated screen name keeps its last view. Example:
        // "LanguageActivity:imageView,OnBoardingActivity:btnStart" gives two entries keyed by
        // simple class name.
        for (String pair : System.getProperty("tap", "").split(",")) {
            if (pair.contains(":")) taps.put(pair.substring(0, pair.indexOf(':')), pair.substring(pair.indexOf(':') + 1));
        }
        int screens = Integer.getInteger("screens", 6);
        long wait = Long.getLong("wait", 5);
        File dir = new File("target/screens");
        dir.mkdirs();

        // This is the query a home-screen launcher makes: MAIN plus LAUNCHER, limited to this
        // package; if several activities match, the first one is used.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        intent.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        System.out.println("application: " + app.getClass().getName());
        List<Activity> started = new ArrayList<>();
        // n counts screens from 1, matching the numbers in the output and in the PNG names.
        for (int n = 1; n <= screens && intent != null; n++) {
            Class<? extends Activity> cls = activityClass(app, intent);
            // A null class means the intent leaves the app, so the chain stops here.
            if (cls == null) {
                System.out.println("[" + n + "] the app asks the system for " + intent + ": not followed");
                break;
            }
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            started.add(activity);
            // Cleared so that the wait below only ends on an intent started after this screen was
            // built.
            intent = null;
            // Waits in one-second steps of looper time, up to wait seconds, and stops at the first
            // started intent; with the default of 5, a splash that moves on after 2 seconds ends
            // the wait at the second step.
            for (long s = 0; s < wait && intent == null; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = nextStarted(app, started);
            }
            String tap = taps.get(cls.getSimpleName());
            // A tap is a fallback, used only when the screen started nothing on its own within the
            // wait; it is followed by a second wait of the same length.
            if (intent == null && tap != null) {
                System.out.println("    tap: " + tap);
                if (tap.equals("back")) {
                    activity.onBackPressed();
                } else {
                    // The name is looked up as an id resource in the app's package, so it must be
                    // the id name as written in the layout.
                    activity.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
                }
                for (long s = 0; s < wait && intent == null; s++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    intent = nextStarted(app, started);
                }
            }
            System.out.println("[" + n + "] " + cls.getName());
            // Texts print in depth-first view order.
            for (String text : texts(activity.getWindow().getDecorView())) System.out.println("    " + text);
            // Services run after the screen is handled, so any started while it was shown are
            // included.
            startServices(app);
            // Example: the second screen, if it is MainActivity, is saved as 2-MainActivity.png.
            File png = new File(dir, n + "-" + cls.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("    screen: " + png.getPath());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) return null;
            component = new ComponentName(context, found.get(0).activityInfo.name);
        }
        if (!component.getPackageName().equals(context.getPackageName())) return null;
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app starts " + component.getClassName()
                + ", which is not in the build", e);
        }
    }

    /** Runs each service that the app started, as the system does, and prints it and the windows it shows over other apps. */
    private static void startServices(Application app) throws Exception {
        // Drains the application's queue of started service intents; each service is created and
        // sent one start command with flags 0 and start id 1.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                .create().startCommand(0, 1);
            System.out.println("    service started: " + started.getComponent().getClassName());
            // After each service, every visible window of application-overlay type is printed by
            // its class name.
            for (View window : Ui.windows()) {
                if (window.getVisibility() == View.VISIBLE && ((WindowManager.LayoutParams) window.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) System.out.println("    window: " + window.getClass().getSimpleName());
            }
        }
    }

    /**
     * Checks the newest activity first, then the application. Each read takes the returned intent
     * off its queue, so an intent is followed at most once.
     */
    private static Intent nextStarted(Application app, List<Activity> activities) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Intent next = shadowOf(activities.get(i)).getNextStartedActivity();
            if (next != null) return next;
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The spec has the form file:key=value,... where true and false become booleans, whole numbers
     * become ints and anything else becomes a string. Example:
     * screen_recorder_prefs:first_run=false writes a boolean false. A whole number beyond int
     * range makes parseInt throw.
     */
    private static void writePrefs(Context context, String spec) {
        if (spec.isEmpty()) return;
        int colon = spec.indexOf(':');
        SharedPreferences.Editor editor =
            context.getSharedPreferences(spec.substring(0, colon), Context.MODE_PRIVATE).edit();
        for (String pair : spec.substring(colon + 1).split(",")) {
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            if (value.equals("true") || value.equals("false")) editor.putBoolean(key, Boolean.parseBoolean(value));
            else if (value.matches("-?\\d+")) editor.putInt(key, Integer.parseInt(value));
            else editor.putString(key, value);
        }
        // commit writes synchronously, so the values are stored before the app starts.
        editor.commit();
    }

    /**
     * Collects the non-empty texts of TextViews, buttons included, depth-first; a view that is not
     * VISIBLE hides its whole subtree.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    private static void save(View root, File file) throws Exception {
        // A decor view that has not been laid out has size 0, which createBitmap rejects, so each
        // side is at least 1 pixel.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
