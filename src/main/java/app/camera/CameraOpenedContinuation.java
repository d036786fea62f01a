/*
 * Success continuation for camera opening: it takes the resulting CameraOptions, records a
 * camera-opened entry through the engine's CameraView callback and posts a runnable carrying those
 * options.
 */
package app.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.CameraView;

import app.cameraview.CameraOptions;

public final class CameraOpenedContinuation implements SuccessContinuation {
    public final CameraEngine engine;

    @Override
    @NonNull
    public final Task then(@Nullable Object object) throws Exception {
        CameraOptions cameraOptions = (CameraOptions)object;
        // Throwing here fails the chained task, so no runnable is ever posted with null options.
        if (cameraOptions == null) {
            throw new RuntimeException("Null options!");
        }
        CameraView.b_2 callbacks = (CameraView.b_2) this.engine.callback;
        callbacks.a.b("dispatchOnCameraOpened", cameraOptions);
        callbacks.this$0.l.post(new com.otaliastudios.cameraview.a(callbacks, cameraOptions));
        // Returns an already-completed null task, so the chain continues once the runnable is
        // queued, not after it runs.
        return Tasks.forResult(null);
    }

    public CameraOpenedContinuation(CameraEngine cameraEngine) {
        this.engine = cameraEngine;
    }
}
