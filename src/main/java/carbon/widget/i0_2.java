/*
 * Stateless class implementing several callbacks, with five interchangeable instances. It supplies
 * applovin extractors, creates TabLayout.d_2 holders, forwards a seek-processed event to a
 * Player.Listener, checks ID3 frames with the MP3 extractor's predicate, and restores a
 * Timeline.Window from a Bundle.
 */
package carbon.widget;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import adapter.ViewHolderFactory;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ListenerSet;
import holder.ItemHolder;

import java.util.Map;

public final class i0_2 implements com.applovin.exoplayer2.e.l_2, ListenerSet.Event, Bundleable.Creator, Id3Decoder.FramePredicate, ViewHolderFactory {
    public static final i0_2 g = new i0_2();
    public static final i0_2 f = new i0_2();
    public static final i0_2 c = new i0_2();
    public static final i0_2 e = new i0_2();
    public static final i0_2 d = new i0_2();

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    /**
     * Each call makes a new TabLayout.d_2 built from the parent view group.
     */
    @Override
    public ItemHolder createViewHolder(ViewGroup viewGroup) {
        return new TabLayout.d_2(viewGroup);
    }

    /**
     * The listener must be a Player.Listener, otherwise the cast throws.
     */
    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onSeekProcessed();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        return com.applovin.exoplayer2.e.j.a.d();
    }

    /**
     * All five frame values are forwarded unchanged, in the same order, to Mp3Extractor.b.
     */
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return Timeline.Window.a(bundle);
    }
}
