/*
 * Plays the system's part in screen capture for tests. consent runs the app's capture request
 * through TransparentActivity and answers it with consentData, a projection token built
 * in-process. recorder reaches the Robolectric shadow of the MediaRecorder inside an HbRecorder so
 * that tests can read its settings.
 */
package recording;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import audio.capture.HbRecorder;
import com.weltatra.videoeditor.screenrecorder.ui.component.transparent.TransparentActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaRecorder;

/** The system's side of screen capture. */
public final class Projection {
    /** The app's TransparentActivity, opened with start, asks for the capture; the system consents. */
    public static void consent(Intent start) {
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class, start).setup().get();
        // This is the request the activity made with startActivityForResult; its intent is needed
        // to route the answer back.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Empties the plain started-activity queue, so later reads by a test see only what the app
        // starts next.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, consentData());
    }

    /** What the system's consent dialog returns: a projection token. */
    public static Intent consentData() {
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(
            IMediaProjection.class.getClassLoader(), new Class<?>[] {IMediaProjection.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "asBinder": return token;
                    case "isValid": case "canProjectVideo": case "canProjectAudio": return true;
                    // The flags are passed through unchanged.
                    case "applyVirtualDisplayFlags": return args[0];
                    case "getTaskId": return -1;
                    default: return null;
                }
            });
        // attachInterface makes queryLocalInterface on the token return the proxy, so turning the
        // token back into an IMediaProjection in-process yields it.
        token.attachInterface(projection, "android.media.projection.IMediaProjection");
        Intent data = new Intent();
        data.putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return data;
    }

    /** The device's recorder that the app's HbRecorder captures with. */
    public static ShadowMediaRecorder recorder(HbRecorder hbRecorder) throws Exception {
        // getDeclaredField only looks in the object's own runtime class, not in its superclasses.
        Field f = hbRecorder.getClass().getDeclaredField("mediaRecorder");
        f.setAccessible(true);
        return Shadow.extract(f.get(hbRecorder));
    }
}
