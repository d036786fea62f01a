/*
 * End-to-end Robolectric tests of taking a screenshot from the floating overlay. The home screen
 * starts the record service, a tap on the overlay asks for projection consent, and the two shadows
 * below take the place of the screen by letting a test post one frame into the ImageReader the app
 * created. The tests then check the saved file, the success screen, the screenshots tab's list and
 * the viewer that a tap opens. The shadows share Screen.last, so showFrame works only after the
 * app has asked its reader for a surface, and ScreenFrame takes that reader's size.
 */
package screenshots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.media.Image;
import android.media.ImageReader;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import adapter.Constants;
import app.util.FileUtil;
import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.ImageViewerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.photo.PhotoFragment;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService;
import com.weltatra.videoeditor.screenrecorder.ui.component.capture_success.CaptureSuccessActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingScreenShotView;
import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowSettings;
import app.media.MediaStoreRows;
import recording.Projection;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaStoreRows.Scanner.class, ScreenshotTest.Screen.class, ScreenshotTest.ScreenFrame.class})
public class ScreenshotTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<ScreenRecordService> controller;

    @Before
    public void startService() {
        // Overlay permission is granted before the service starts, so the service can add the
        // floating windows that Ui.window looks up.
        ShadowSettings.setCanDrawOverlays(true);
        MediaStoreRows.registerOverEmptyFolders();
        controller = Ui.serviceStartedByHome();
    }

    @After
    public void stopService() {
        controller.destroy();
        // screenshotsTab replaces the IO scheduler with trampoline. The reset keeps that change
        // from carrying into the next test.
        RxJavaPlugins.reset();
    }

    @Test
    public void captureWritesOneImageAndShowsIt() {
        // The tap on the floating screenshot view starts the consent request. That request is the
        // next started activity, which Projection.consent answers.
        Ui.tap(Ui.window(FloatingScreenShotView.class));

        Projection.consent(shadowOf(app).getNextStartedActivity());
        // The frame is posted only after consent, once the app has made its reader. The 100 ms of
        // looper time then lets the save and the success-screen launch run.
        Screen.showFrame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        File[] saved = new File(FileUtil.screenshotDir).listFiles();
        // Exactly one non-empty file means the single frame produced a single written image.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(CaptureSuccessActivity.class.getName(), shown.getComponent().getClassName());
        // The success screen receives the item as a string that holds the saved file's name.
        assertTrue(shown.getStringExtra("item").contains(saved[0].getName()));
        Robolectric.buildActivity(CaptureSuccessActivity.class, shown).setup();

        // the screenshots tab lists it under its date
        PhotoFragment tab = screenshotsTab();
        RecyclerView list = tab.getBinding().recycler;
        // One image gives two items, a date header and the image itself, which is why position 1
        // is the one tapped below.
        assertEquals(2, list.getAdapter().getItemCount());
        RxJavaPlugins.reset();

        // and a tap opens it in the viewer
        Ui.laidOut(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("items").contains(saved[0].getName()));
    }

    /** Taken while the empty screenshots tab is open, the image replaces the empty state there. */
    @Test
    public void captureWhileTheTabIsOpenListsIt() {
        PhotoFragment tab = screenshotsTab();
        // Before the capture, the tab shows its empty state.
        assertEquals(View.VISIBLE, tab.getBinding().emptyView.rootLayout.getVisibility());

        Ui.tap(Ui.window(FloatingScreenShotView.class));
        Projection.consent(shadowOf(app).getNextStartedActivity());
        Screen.showFrame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Two laid-out children, the header and the image, show that the open tab picked up the
        // new image without being reopened.
        assertEquals(2, Ui.laidOut(tab.getBinding().recycler).getChildCount());
        assertEquals(View.GONE, tab.getBinding().emptyView.rootLayout.getVisibility());
    }

    /** The home screen switched to its screenshots tab; the tab's queries run on the calling thread. */
    private PhotoFragment screenshotsTab() {
        // Trampoline runs IO work at once on the subscribing thread, so the tab's queries have
        // finished before the test asserts.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        shadowOf(app).grantPermissions(Constants.permissions);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rowMiddle switches to the screenshots tab. Idling the main looper lets the fragment
        // transaction commit before content_frame is looked up.
        home.getBinding().mainLayoutContent.rowMiddle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (PhotoFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The display the projection mirrors: it draws a frame into the app's ImageReader. */
    @Implements(ImageReader.class)
    public static class Screen extends ShadowImageReader {
        /**
         * The reader whose surface the app took last. showFrame draws into it, and ScreenFrame
         * reads its width and height.
         */
        static ImageReader last;
        @RealObject ImageReader reader;

        @Override
        @Implementation
        protected Surface nativeGetSurface() {
            // The reader is recorded and then the normal shadow surface is returned, so the app's
            // own use of it is unchanged.
            last = reader;
            return super.nativeGetSurface();
        }

        static void showFrame() {
            Surface surface = last.getSurface();
            // Locking and posting an untouched canvas queues one frame, which is what the capture
            // tests wait on.
            Canvas canvas = surface.lockCanvas(null);
            surface.unlockCanvasAndPost(canvas);
        }
    }

    /** The frame's pixels: one RGBA plane of the reader's size. */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class ScreenFrame extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject Image image;

        @Implementation
        protected Object nativeCreatePlanes(int count, int format, long usage) throws Exception {
            // Reflection is needed because SurfacePlane is a private nested class. Its constructor
            // takes the owning image, the row stride, the pixel stride and the buffer.
            Class<?> plane = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Constructor<?> make = plane.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
            make.setAccessible(true);
            // Exactly one plane is made whatever count asks for, matching a single RGBA plane.
            Object planes = Array.newInstance(plane, 1);
            int width = Screen.last.getWidth(), height = Screen.last.getHeight();
            // The pixel stride is 4 bytes per RGBA pixel and the row stride is width*4. For
            // example, a 1080x1920 reader gets a row stride of 4320 and a direct buffer of
            // 1080*1920*4 = 8,294,400 bytes, left zero-filled.
            Array.set(planes, 0, make.newInstance(image, width * 4, 4, ByteBuffer.allocateDirect(width * height * 4)));
            return planes;
        }
    }
}
