/*
 * A fieldless class with five interchangeable instances, each method forwarding its arguments
 * unchanged to one static helper. Its roles are an animator source, an applovin g_2 bundle
 * restorer, a five-integer predicate, a SQLiteEventStore function and a WAV ExtractorsFactory.
 */
package app.anim;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.g_2;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import app.extractor.ExtractorUtil;

import java.util.Map;

public final class WavAnimatorFactory implements AnimatorHelpers.AnimatorSource, g_2.a, com.applovin.exoplayer2.g.e.g.a, SQLiteEventStore.a, ExtractorsFactory {
  /**
   * With no fields, the five constants behave identically.
   */
  public static final WavAnimatorFactory first = new WavAnimatorFactory();
  public static final WavAnimatorFactory second = new WavAnimatorFactory();
  public static final WavAnimatorFactory third = new WavAnimatorFactory();
  public static final WavAnimatorFactory fourth = new WavAnimatorFactory();
  public static final WavAnimatorFactory fifth = new WavAnimatorFactory();

  @Override // app.anim.AnimatorHelpers.AnimatorSource
  public final Animator getAnimator() {
      // Unlike the sibling factories, this source uses AnimatorHelpers.buildAlternateAnimator
      // rather than building an animator inline.
      return AnimatorHelpers.buildAlternateAnimator();
  }

  @Override // com.applovin.exoplayer2.g_2.a
  public final g_2 fromBundle_2(Bundle bundle) {
      // The bundle goes to ab's static creator unchanged.
      return ab.b(bundle);
  }

  @Override // com.applovin.exoplayer2.g.e.g.a
  public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
      // The five integers are passed in the same order, and the boolean result is returned as is.
      return com.applovin.exoplayer2.g.e.g.c(i, i2, i3, i4, i5);
  }

  @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a
  public final Object apply(Object obj) {
      // This function casts its input to Throwable, not Cursor, so the store must pass it a
      // failure, not a row cursor.
      return SQLiteEventStore.a((Throwable) obj);
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors() {
      // The no-argument variant returns the WAV extractor array.
      return WavExtractor.a();
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors(Uri uri, Map map) {
      // Passes this factory, the URI and the header map to ExtractorUtil and returns its array
      // unchanged.
      return ExtractorUtil.createExtractors(this, uri, map);
  }
}
