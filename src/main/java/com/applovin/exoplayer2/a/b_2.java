/*
 * Declares a playback analytics listener. Every callback except a(an, b_3) takes an event-time
 * record of type a first, followed by a payload. Same-named overloads differ only by parameter
 * types. The nested a is an immutable ten-value record with value equality. b_3 pairs a flag set
 * with the event-time records for the keys that set lists. None of the methods has a body, so an
 * implementer must supply every one, deprecated ones included.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.p_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.callbacks.o_2;

import java.io.IOException;

public interface b_2 {

    /**
     * Deprecated methods are still abstract, so each implementer must still provide a body for
     * them.
     */
    @Deprecated
    void a(a eventTime);

    /**
     * Overloads with one name differ only in parameter types, so the caller's argument types pick
     * the method. An int argument binds a(a, int), a long binds a(a, long) and a float binds a(a,
     * float). Changing an argument's type can therefore silently route the event to a different
     * callback.
     */
    void a(a eventTime, float value);

    void a(a eventTime, int value);

    void a(a eventTime, int first, int second);

    @Deprecated
    void a(a eventTime, int first, int second, int third, float value);

    void a(a eventTime, int intValue, long longValue);

    void a(a eventTime, int intValue, long first, long second);

    @Deprecated
    void a(a eventTime, int intValue, e_2 value);

    @Deprecated
    void a(a eventTime, int intValue, com.applovin.exoplayer2.v_2 value);

    @Deprecated
    void a(a eventTime, int intValue, String text, long longValue);

    void a(a eventTime, long value);

    void a(a eventTime, long longValue, int intValue);

    void a(a eventTime, @Nullable ab value, int intValue);

    void a(a eventTime, ac_2 value);

    void a(a eventTime, ak_2 value);

    void a(a eventTime, am value);

    void a(a eventTime, an.a value);

    void a(a eventTime, an.e_2 first, an.e_2 second, int intValue);

    void a(a eventTime, e_2 value);

    void a(a eventTime, a_2 value);

    void a(a eventTime, ad_2 first, h_2 second);

    void a(a eventTime, j_2 first, m_2 second);

    void a(a eventTime, j_2 first, m_2 second, IOException error, boolean flag);

    void a(a eventTime, m_2 value);

    void a(a eventTime, o_2 value);

    @Deprecated
    void a(a eventTime, com.applovin.exoplayer2.v_2 value);

    void a(a eventTime, com.applovin.exoplayer2.v_2 first, @Nullable com.applovin.exoplayer2.c.h_2 second);

    void a(a eventTime, Exception error);

    void a(a eventTime, Object value, long longValue);

    void a(a eventTime, String text);

    @Deprecated
    void a(a eventTime, String text, long longValue);

    void a(a eventTime, String text, long first, long second);

    void a(a eventTime, boolean flag);

    @Deprecated
    void a(a eventTime, boolean flag, int intValue);

    /**
     * This is the only callback without an event-time record. It gets the player and a b_3 event
     * set instead.
     */
    void a(an player, b_3 events);

    @Deprecated
    void b(a eventTime);

    void b(a eventTime, int value);

    void b(a eventTime, int intValue, long first, long second);

    @Deprecated
    void b(a eventTime, int intValue, e_2 value);

    void b(a eventTime, e_2 value);

    void b(a eventTime, j_2 first, m_2 second);

    @Deprecated
    void b(a eventTime, com.applovin.exoplayer2.v_2 value);

    void b(a eventTime, com.applovin.exoplayer2.v_2 first, @Nullable com.applovin.exoplayer2.c.h_2 second);

    void b(a eventTime, Exception error);

    void b(a eventTime, String text);

    @Deprecated
    void b(a eventTime, String text, long longValue);

    void b(a eventTime, String text, long first, long second);

    void b(a eventTime, boolean flag);

    void b(a eventTime, boolean flag, int intValue);

    @Deprecated
    void c(a eventTime);

    void c(a eventTime, int value);

    void c(a eventTime, e_2 value);

    void c(a eventTime, j_2 first, m_2 second);

    void c(a eventTime, Exception error);

    void c(a eventTime, boolean flag);

    void d(a eventTime);

    @Deprecated
    void d(a eventTime, int value);

    void d(a eventTime, e_2 value);

    void d(a eventTime, Exception error);

    @Deprecated
    void d(a eventTime, boolean flag);

    void e(a eventTime);

    void e(a eventTime, int value);

    void e(a eventTime, boolean flag);

    void f(a eventTime);

    void f(a eventTime, int value);

    void g(a eventTime);

    void h(a eventTime);


    /**
     * Immutable record of ten final values. equals and hashCode both cover all ten, so two
     * instances built from identical arguments compare equal and can stand in for each other as
     * map keys.
     */
    final class a {
        public final long a;
        public final ba_2 b;
        public final int c;
        @Nullable
        public final p_2.a d;
        public final long e;
        public final ba_2 f;
        public final int g;
        @Nullable
        public final p_2.a h;
        public final long i;
        public final long j;

        public a(long a, ba_2 b, int c, @Nullable p_2.a d, long e,
                 ba_2 f, int g, @Nullable p_2.a h, long i, long j) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
            this.i = i;
            this.j = j;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            boolean result = true;
            if (this == o) {
                return true;
            } else if (o != null && a.class == o.getClass()) {
                a other = (a) o;
                if (a != other.a
                        || c != other.c
                        || e != other.e
                        || g != other.g
                        || i != other.i
                        || j != other.j
                        || !Objects.equal(b, other.b)
                        || !Objects.equal(d, other.d)
                        || !Objects.equal(f, other.f)
                        || !Objects.equal(h, other.h))
                    result = false;
                return result;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(
                    Long.valueOf(a),
                    b,
                    Integer.valueOf(c),
                    d,
                    Long.valueOf(e),
                    f,
                    Integer.valueOf(g),
                    h,
                    Long.valueOf(i),
                    Long.valueOf(j));
        }
    }


    /**
     * Keeps the flag set together with an event-time record for each key the flags list.
     */
    final class b_3 {
        private final com.applovin.exoplayer2.l.m_2 a_5;
        private final SparseArray<a> b;

        public b_3(com.applovin.exoplayer2.l.m_2 flags, SparseArray<a> eventTimes) {
            this.a_5 = flags;
            // The array is sized to the flag count. Keys are read as flags.b(index) in index order
            // and added with SparseArray.append, which is cheapest when keys arrive in ascending
            // order and otherwise falls back to a normal insert.
            SparseArray<a> sparseArray = new SparseArray<>(flags.a());
            for (int index = 0; index < flags.a(); index++) {
                int key = flags.b(index);
                // Records in eventTimes whose keys are not in the flags are left out, so the copy
                // holds only flagged keys. Each looked-up record goes through
                // com.applovin.exoplayer2.l.a.b before it is stored.
                sparseArray.append(key, com.applovin.exoplayer2.l.a.b(eventTimes.get(key)));
            }
            b = sparseArray;
        }
    }

}
