/*
 * Runnable whose kind picks one of three actions: forwarding a string to n_2.a, handing a surface
 * texture to a spherical GL view, or running a stored task. For that last kind, any Exception the
 * task throws is reported to a callback instead of escaping.
 */
package com.applovin.exoplayer2.m;

import android.graphics.SurfaceTexture;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import dd.j_2$a;

public final class t_2 implements Runnable {
    public final int kind;
    public final Object task;
    public final Object callback;

    public t_2(Object task, Object callback, int kind) {
        this.kind = kind;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                n_2.a.f((n_2.a) this.task, (String) this.callback);
                break;
            case 1:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.task, (SurfaceTexture) this.callback);
                break;
            default:
                Runnable runnable = (Runnable) this.task;
                dd.j_2.b_2 callback = (dd.j_2.b_2) this.callback;
                // Only Exception is caught; an Error thrown by the task still propagates out of
                // run.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((j_2$a) callback).b(e);
                    return;
                }
        }
    }
}
