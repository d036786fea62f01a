/*
 * Defers either a b_2 event or a media-item transition until a listener is available. For kind 0,
 * invoke hands e and d to a.w. Any other kind casts e to MediaItem and calls onMediaItemTransition
 * on a Player.Listener with d as the int argument.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class c0_2 implements p_2.a, ListenerSet.Event {
    // Selects which listener call invoke forwards to.
    public final int c;
    public final Object e;
    public final int d;

    public c0_2(Object item, int index, int kind) {
        this.c = kind;
        e = item;
        d = index;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.w((b_2.a) this.e, this.d, (b_2) listener);
                break;
            default:
                // Reached for every kind except 0, so e must be a MediaItem and the listener a
                // Player.Listener, or the casts fail.
                MediaItem mediaItem = (MediaItem) this.e;
                int index = this.d;
                Player.Listener playerListener = (Player.Listener) listener;
                playerListener.onMediaItemTransition(mediaItem, index);
                break;
        }
    }

}
