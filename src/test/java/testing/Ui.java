package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.Constants;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** What the tests do to the app's screens as a user and the device would. */
public final class Ui {
    private Ui() {}

    /** Lets the main thread run, 50 ms of app time a step, while the app's other threads work, until done (at most a minute). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        for (int i = 0; i < 1200 && !(ok = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", ok);
    }

    /** The list, or a window's whole view, laid out on a 1080x1920 screen. */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The windows the app has added, its activities' and its overlays. */
    public static List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /** The app's overlay window of the given type, or null. */
    public static <T extends View> T window(Class<T> type) {
        for (View v : windows())
            if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    /** A finger's tap: down and up on the view. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** The home screen opened as the launcher reaches it, and the service it starts, run as the system runs it. */
    public static ServiceController<ScreenRecordService> serviceStartedByHome() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Constants.permissions);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScreenRecordService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(ScreenRecordService.class, started).create().startCommand(0, 1);
    }
}
