/*
 * Multi-role factory in which the type field matters only to fromBundle_2. Every other method
 * ignores type and forwards to a fixed static helper. These helpers produce MP4 extractors, a
 * value read from a SQLiteEventStore cursor and chunk extractors from BundledChunkExtractor. As an
 * animator source it returns null, so a caller of getAnimator must handle a missing animator.
 */
package app.anim;

import android.animation.Animator;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;

import app.extractor.ExtractorUtil;

import java.util.List;
import java.util.Map;

public final class ChunkFactory implements AnimatorHelpers.AnimatorSource, g_2.a, SQLiteEventStore.a, ExtractorsFactory, ChunkExtractor.Factory {
  /**
   * The type codes are 0 and 2 through 6; no constant uses 1.
   */
  public static final ChunkFactory first = new ChunkFactory(0);
  public static final ChunkFactory second = new ChunkFactory(2);
  public static final ChunkFactory third = new ChunkFactory(3);
  public static final ChunkFactory fourth = new ChunkFactory(4);
  public static final ChunkFactory fifth = new ChunkFactory(5);
  public static final ChunkFactory sixth = new ChunkFactory(6);
  public final int type;

  public ChunkFactory(int i) {
      this.type = i;
  }

  @Override // app.anim.AnimatorHelpers.AnimatorSource
  public final Animator getAnimator() {
      // No animator is produced; the result is always null.
      return null;
  }

  @Override // com.applovin.exoplayer2.g_2.a
  public final g_2 fromBundle_2(Bundle bundle) {
      // Only type 2 (second) goes to ba_2.c_2; types 0 and 3 through 6 all use the default branch.
      switch (type) {
          case 2:
              return ba_2.c_2.b(bundle);
          default:
              return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
      }
  }

  @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a
  public final Object apply(Object obj) {
      // The input is cast to a Cursor, so a non-cursor argument throws ClassCastException.
      return SQLiteEventStore.l((Cursor) obj);
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors() {
      // The no-argument variant returns the MP4 extractor array.
      return Mp4Extractor.b();
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors(Uri uri, Map map) {
      // Passes this factory, the URI and the header map to ExtractorUtil and returns its array
      // unchanged.
      return ExtractorUtil.createExtractors(this, uri, map);
  }

  @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
  public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
      // All six arguments are forwarded in their original order.
      return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
  }
}
