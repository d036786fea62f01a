/*
 * Runnable that holds three arguments and a kind. Kind 0 passes them to n_2.a.c, and every other
 * kind passes them to the DRM event dispatcher's e method as dispatcher, listener and exception.
 */
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.v_2;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class u_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments come first, second and third, with the kind selector last.
     */
    public u_2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                n_2.a.c((n_2.a) this.first, (v_2) this.second, (com.applovin.exoplayer2.c.h_2) this.third);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.first,
                        (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
        }
    }
}
