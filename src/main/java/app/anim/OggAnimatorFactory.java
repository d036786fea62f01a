/*
 * A fieldless class with four identical instances. As an animator source, each call builds a fresh
 * TargetedValueAnimator with accelerate-decelerate easing. EffectStarter is its start step, and a
 * SaturationAnimationListener shares the same interpolator. Its other roles forward to ExoPlayer:
 * Ogg extractors and a ColorInfo rebuilt from a bundle. It is also a deferred handler that ignores
 * the provider it receives.
 */
package app.anim;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.effects.EffectStarter;
import app.extractor.ExtractorUtil;

import java.util.Map;

public final class OggAnimatorFactory implements AnimatorHelpers.AnimatorSource, ExtractorsFactory, Bundleable.Creator, Deferred.DeferredHandler {
  /**
   * With no fields, the four constants behave identically.
   */
  public static final OggAnimatorFactory first = new OggAnimatorFactory();
  public static final OggAnimatorFactory second = new OggAnimatorFactory();
  public static final OggAnimatorFactory third = new OggAnimatorFactory();
  public static final OggAnimatorFactory fourth = new OggAnimatorFactory();

  @Override // app.anim.AnimatorHelpers.AnimatorSource
  public final Animator getAnimator() {
      TargetedValueAnimator targetedValueAnimator = new TargetedValueAnimator();
      // Held in a local variable because the same interpolator instance goes both to the animator
      // and to the update listener.
      AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
      targetedValueAnimator.setInterpolator(accelerateDecelerateInterpolator);
      // EffectStarter receives the animator it belongs to so it can configure that animator.
      targetedValueAnimator.startCallback = new EffectStarter(targetedValueAnimator);
      targetedValueAnimator.addUpdateListener(new SaturationAnimationListener(targetedValueAnimator, accelerateDecelerateInterpolator));
      return targetedValueAnimator;
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors() {
      // The no-argument variant returns the Ogg extractor array.
      return OggExtractor.a();
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors(Uri uri, Map map) {
      // Passes this factory, the URI and the header map to ExtractorUtil and returns its array
      // unchanged.
      return ExtractorUtil.createExtractors(this, uri, map);
  }

  @Override // com.google.android.exoplayer2.Bundleable.Creator
  public final Bundleable fromBundle(Bundle bundle) {
      // The bundle goes to ColorInfo's static creator unchanged.
      return ColorInfo.a(bundle);
  }

  @Override // com.google.firebase.inject.Deferred.DeferredHandler
  public final void handle(Provider provider) {
  }
}
