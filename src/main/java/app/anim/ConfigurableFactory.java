/*
 * Instances differ only in type, and only accept reads it; every other method forwards to one
 * fixed helper. The roles are an AC-3 ExtractorsFactory, a PlaybackParameters bundle creator, a
 * listener event for the first rendered frame and a SQLiteEventStore cursor function. It is also
 * an identity string mapper and an animator source that yields null.
 */
package app.anim;

import android.animation.Animator;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import carbon.widget.DropDown;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.util.ListenerSet;

import app.events.PendingEvent;
import app.extractor.ExtractorUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public final class ConfigurableFactory implements AnimatorHelpers.AnimatorSource, DropDown.f_2, com.applovin.exoplayer2.l.h_2, SQLiteEventStore.a, Bundleable.Creator, ListenerSet.Event, ExtractorsFactory {
  /**
   * The type codes are 0, 1 and 3 through 7; code 2 is the one that selects the non-null check in
   * accept.
   */
  public static final ConfigurableFactory first = new ConfigurableFactory(0);
  public static final ConfigurableFactory second = new ConfigurableFactory(1);
  public static final ConfigurableFactory third = new ConfigurableFactory(3);
  public static final ConfigurableFactory fourth = new ConfigurableFactory(4);
  public static final ConfigurableFactory fifth = new ConfigurableFactory(5);
  public static final ConfigurableFactory sixth = new ConfigurableFactory(6);
  public static final ConfigurableFactory seventh = new ConfigurableFactory(7);
  public final int type;

  public ConfigurableFactory(int i) {
      this.type = i;
  }

  @Override // com.google.android.exoplayer2.util.ListenerSet.Event
  public final void invoke(Object obj) {
      ((Player.Listener) obj).onRenderedFirstFrame();
  }

  @Override // app.anim.AnimatorHelpers.AnimatorSource
  public final Animator getAnimator() {
      // No animator is produced; the result is always null.
      return null;
  }

  @Override // carbon.widget.DropDown.f_2
  public final Serializable a(String str) {
      int i = DropDown.M0;
      // A String is already Serializable, so the input is returned unchanged.
      return str;
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors() {
      // The no-argument variant returns the AC-3 extractor array.
      return Ac3Extractor.a();
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors(Uri uri, Map map) {
      // Passes this factory, the URI and the header map to ExtractorUtil and returns its array
      // unchanged.
      return ExtractorUtil.createExtractors(this, uri, map);
  }

  @Override // com.google.android.exoplayer2.Bundleable.Creator
  public final Bundleable fromBundle(Bundle bundle) {
      // The bundle goes to PlaybackParameters' static creator unchanged.
      return PlaybackParameters.a(bundle);
  }

  @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a
  public final Object apply(Object obj) {
      // The input is cast to a Cursor; any other type throws ClassCastException.
      return SQLiteEventStore.p0((Cursor) obj);
  }

  @Override // com.applovin.exoplayer2.l.h_2
  public final void accept(Object obj) {
      // Type 2 only checks that the event is not null, throwing NullPointerException if it is, and
      // does nothing else.
      switch (this.type) {
          case 2:
              Objects.requireNonNull((PendingEvent) obj);
              return;
          default:
              ((com.applovin.exoplayer2.d.g.a) obj).a();
              return;
      }
  }
}
