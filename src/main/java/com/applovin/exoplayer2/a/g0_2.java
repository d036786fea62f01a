/*
 * Plays three callback roles, each reading the same two object fields differently. As a
 * listener-set event, kind 0 passes d and e to a.s for a b_2 listener, and other kinds pass them
 * to DefaultAnalyticsCollector.l with e as DecoderCounters. As a deferred handler, d and e are two
 * handlers that receive the same provider. As a task continuation, d is a RequestTracker and e a
 * request key.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import requests.RequestTracker;

public final class g0_2 implements p_2.a, ListenerSet.Event, Deferred.DeferredHandler, Continuation {
    // Selects which listener call invoke forwards to.
    public final int c;
    public final Object d;
    public final Object e;

    public g0_2(Object first, Object second, int kind) {
        this.c = kind;
        d = first;
        e = second;
    }

    @Override
    public final void handle(Provider realInstance) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) d;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) e;
        // d always runs before e. If d throws, e never receives the provider.
        firstHandler.handle(realInstance);
        secondHandler.handle(realInstance);
    }

    @Override
    public final Object then(Task task) {
        RequestTracker tracker = (RequestTracker) d;
        String key = (String) e;
        // The key is removed while holding the tracker's monitor, so code that also synchronizes
        // on the tracker sees the map change whole. The task itself is returned, not its result,
        // so the next continuation gets the Task object.
        synchronized (tracker) {
            tracker.pendingRequests.remove(key);
            return task;
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.s((b_2.a) this.d, (e_2) this.e, (b_2) listener);
                break;
            default:
                DefaultAnalyticsCollector.l((AnalyticsListener.EventTime) this.d, (DecoderCounters) this.e, (AnalyticsListener) listener);
                break;
        }
    }

}
