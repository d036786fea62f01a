/*
 * When the camera-closing task succeeds, it casts the engine's callback to CameraView.b_2, records
 * a dispatchOnCameraClosed entry and posts a follow-up runnable built from that callback.
 */
package app.camera;

import com.google.android.gms.tasks.OnSuccessListener;
import com.otaliastudios.cameraview.CameraView;

public final class CameraClosedListener implements OnSuccessListener {
    public final CameraEngine engine;

    @Override
    public final void onSuccess(Object object) {
        // The cast throws ClassCastException if the engine's callback is any other type.
        CameraView.b_2 callbacks = (CameraView.b_2) this.engine.callback;
        callbacks.a.b("dispatchOnCameraClosed");
        callbacks.this$0.l.post(new com.otaliastudios.cameraview.b_2(callbacks));
    }

    public CameraClosedListener(CameraEngine cameraEngine) {
        this.engine = cameraEngine;
    }
}
