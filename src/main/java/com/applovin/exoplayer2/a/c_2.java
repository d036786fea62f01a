/*
 * Holds an event time and one payload for later delivery to b_2 listeners only. For kind 0, invoke
 * casts e to a_2 and calls a.d0. Every other kind casts e to e_2 and calls a.j0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.l.p_2;

public final class c_2 implements p_2.a {
    // Selects which listener call invoke forwards to.
    public final int c;
    public final b_2.a d;
    public final Object e;

    /**
     * The event time is typed here, unlike the Object fields of the similar classes, so a wrong
     * type fails at compile time rather than in invoke.
     */
    public c_2(b_2.a eventTime, Object payload, int kind) {
        this.c = kind;
        this.d = eventTime;
        this.e = payload;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.d0(d, (a_2) e, (b_2) listener);
                break;
            default:
                a.j0(d, (e_2) e, (b_2) listener);
                break;
        }
    }

}
