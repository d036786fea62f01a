/*
 * Supplies an animator eased by AccelerateDecelerateInterpolator, and implements unrelated
 * transport, bundle and chunk-extractor factory callbacks that only forward. In getAnimator one
 * interpolator instance is both installed on the TargetedValueAnimator and handed to the
 * InterpolatedUpdateListener, while a PlayerCallback becomes the step run before each start.
 */
package app.anim;

import android.animation.Animator;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.applovin.exoplayer2.g_2;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.util.List;

public final class ExtractorAnimatorFactory
    implements AnimatorHelpers.AnimatorSource,
        g_2.a,
        ChunkExtractor.Factory,
        Transformer {
  /**
   * The class has no fields, so the four shared instances are interchangeable.
   */
  public static final ExtractorAnimatorFactory FIRST = new ExtractorAnimatorFactory();
  public static final ExtractorAnimatorFactory SECOND = new ExtractorAnimatorFactory();
  public static final ExtractorAnimatorFactory THIRD = new ExtractorAnimatorFactory();
  public static final ExtractorAnimatorFactory FOURTH = new ExtractorAnimatorFactory();

  @Override
  public final Animator getAnimator() {
    TargetedValueAnimator created = new TargetedValueAnimator();
    TargetedValueAnimator targetAnimator = created;
    // Kept in a local so that the animator and the update listener share the same instance.
    AccelerateDecelerateInterpolator createdInterpolator = new AccelerateDecelerateInterpolator();
    AccelerateDecelerateInterpolator interpolator = createdInterpolator;
    targetAnimator.setInterpolator(interpolator);
    targetAnimator.startCallback = new PlayerCallback(targetAnimator);
    targetAnimator.addUpdateListener(new InterpolatedUpdateListener(targetAnimator, interpolator));
    return targetAnimator;
  }

  @Override
  public final Object apply(Object extension) {
    // Serializes the extension with its protobuf toByteArray; an argument that is not a
    // MessagingClientEventExtension makes the cast throw.
    return ((MessagingClientEventExtension) extension).toByteArray();
  }

  @Override
  public final ChunkExtractor createProgressiveMediaExtractor(
      int trackType,
      Format format,
      boolean enableEmsgTrack,
      List<Format> closedCaptionFormats,
      TrackOutput output,
      PlayerId playerId) {
    // All six arguments pass through unchanged, so this factory adds no policy of its own.
    return MediaParserChunkExtractor.a(
        trackType, format, enableEmsgTrack, closedCaptionFormats, output, playerId);
  }

  @Override
  public final g_2 fromBundle_2(Bundle bundle) {
    return com.applovin.exoplayer2.j.i_2.b(bundle);
  }
}
