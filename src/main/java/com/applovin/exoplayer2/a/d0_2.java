/*
 * Captures an event-time object, an int and two longs so the event can be sent to listeners later.
 * invoke forwards d, e and f in that order: to a.a0 with a b_2 listener for kind 0, or to
 * DefaultAnalyticsCollector.V with an AnalyticsListener otherwise.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class d0_2 implements p_2.a, ListenerSet.Event {
    // Selects which listener call invoke forwards to.
    public final int c;
    public final Object g;
    public final int d;
    public final long e;
    public final long f;

    /**
     * The names positionMs and durationMs are labels only. invoke never reads the two longs; it
     * passes them on as e then f, so swapping the arguments here swaps them for every receiver.
     */
    public d0_2(Object payload, int index, long positionMs, long durationMs, int kind) {
        this.c = kind;
        g = payload;
        d = index;
        e = positionMs;
        f = durationMs;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.a0((b_2.a) g, d, e, f, (b_2) listener);
                break;
            default:
                DefaultAnalyticsCollector.V((AnalyticsListener.EventTime) g, d, e, f, (AnalyticsListener) listener);
                break;
        }
    }

}
