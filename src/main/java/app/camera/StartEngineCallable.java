/*
 * Callable that starts the camera engine only if a camera exists for the engine's current facing,
 * returning the result of onStartEngine.
 */
package app.camera;

import java.util.concurrent.Callable;

import app.cameraview.CameraException;

public final class StartEngineCallable implements Callable {
    public final CameraEngine engine;

    @Override
    public final Object call() throws Exception {
        CameraEngine cameraEngine = this.engine;
        if (cameraEngine.hasCameraForFacing(cameraEngine.getFacing())) {
            return this.engine.onStartEngine();
        }
        CameraEngine cameraEngine2 = this.engine;
        // With no such camera, it logs a warning naming the facing and fails with a
        // CameraException.
        CameraEngine.LOG.warn("onStartEngine:", "No camera available for facing", cameraEngine2.getFacing());
        throw new CameraException(6);
    }

    public StartEngineCallable(CameraEngine cameraEngine) {
        this.engine = cameraEngine;
    }
}
