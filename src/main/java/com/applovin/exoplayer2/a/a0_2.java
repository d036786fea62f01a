/*
 * Holds two objects and a kind code so a listener event can be built now and delivered later. When
 * invoke gets a listener, it casts d and e to the types the chosen kind expects and passes them,
 * with the listener, to a static helper.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class a0_2 implements p_2.a, ListenerSet.Event {
    // Selects which listener call invoke forwards to.
    public final int c;
    public final Object d;
    public final Object e;

    public a0_2(Object target, Object payload, int kind) {
        this.c = kind;
        d = target;
        e = payload;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                // Kinds 0 and 1 both treat d as a b_2.a and the listener as a b_2. They differ
                // only in whether e is cast to Exception or to String.
                a.o((b_2.a) d, (Exception) e, (b_2) listener);
                break;
            case 1:
                a.c((b_2.a) d, (String) e, (b_2) listener);
                break;
            // Every kind other than 0 and 1 lands here. In that case d must be an EventTime and e
            // an Exception, or the casts throw ClassCastException.
            default:
                DefaultAnalyticsCollector.Q((AnalyticsListener.EventTime) d, (Exception) e, (AnalyticsListener) listener);
                break;
        }
    }

}
