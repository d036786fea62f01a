/*
 * Carries an event-time object, a long and an int for deferred delivery. Which of the two
 * constructors is called fixes the kind. invoke then sends the values in the order each target
 * takes them: long before int for a.C, int before long for DefaultAnalyticsCollector.P.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class f0_2 implements p_2.a, ListenerSet.Event {

    // Selects which listener call invoke forwards to; set by the chosen constructor.
    public final int c;
    public final Object f;
    public final long e;
    public final int d;

    /**
     * Chosen when the payload is a b_2.a and the long comes before the int. It sets kind 0, so
     * invoke uses a.C.
     */
    public f0_2(b_2.a payload, long positionMs, int index) {
        this.c = 0;
        this.f = payload;
        this.e = positionMs;
        this.d = index;
    }

    /**
     * Chosen for an EventTime payload with the int before the long. It sets kind 1, which invoke
     * handles in its default branch.
     */
    public f0_2(AnalyticsListener.EventTime payload, int index, long positionMs) {
        this.c = 1;
        this.f = payload;
        this.d = index;
        this.e = positionMs;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            case 0:
                a.C((b_2.a) this.f, this.e, this.d, (b_2) listener);
                break;
            default:
                DefaultAnalyticsCollector.P((AnalyticsListener.EventTime) this.f, this.d, this.e, (AnalyticsListener) listener);
                break;
        }
    }

}
