/*
 * Stores an event-time object and one long so the event can be replayed to listeners. For kind 0,
 * invoke calls a.j with a b_2 listener. Any other kind calls DefaultAnalyticsCollector.U with an
 * AnalyticsListener, passing d unchanged.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class e0_2 implements p_2.a, ListenerSet.Event {
    // Selects which listener call invoke forwards to.
    public final int c;
    public final Object e;
    public final long d;

    /**
     * Kind comes last, after the long. Values in the int range passed as the long still compile,
     * because Java widens them.
     */
    public e0_2(Object payload, long value, int kind) {
        this.c = kind;
        e = payload;
        d = value;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.j((b_2.a) e, d, (b_2) listener);
                break;
            default:
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) e, d, (AnalyticsListener) listener);
                break;
        }
    }

}
