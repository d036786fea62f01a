/*
 * Stores an event-time object and one int so the event can be replayed to each listener later. For
 * kind 0, invoke passes them to a.n with a b_2 listener. For any other kind, it passes them to
 * DefaultAnalyticsCollector.Y with an AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class b0_2 implements p_2.a, ListenerSet.Event {
    // Selects which listener call invoke forwards to.
    public final int c;
    public final Object e;
    public final int d;

    /**
     * The int value comes second and the kind last. Swapping them still compiles, since both are
     * int, but it changes which branch invoke takes.
     */
    public b0_2(Object payload, int value, int kind) {
        this.c = kind;
        e = payload;
        d = value;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.n((b_2.a) e, d, (b_2) listener);
                break;
            default:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) e, d, (AnalyticsListener) listener);
                break;
        }
    }

}
