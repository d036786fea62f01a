/*
 * Callable adapter that calls the engine's runEngineTask when its executor runs it and returns
 * that result.
 */
package app.camera;

import java.util.concurrent.Callable;

public final class EngineResultCallable implements Callable {
    public final CameraEngine engine;

    public EngineResultCallable(CameraEngine cameraEngine) {
        this.engine = cameraEngine;
    }

    @Override
    public final Object call() throws Exception {
        return this.engine.runEngineTask();
    }
}
