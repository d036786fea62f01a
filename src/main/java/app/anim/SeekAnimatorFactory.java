/*
 * Supplies an animator that returns a view to translationY 0, and decodes bundles into library
 * objects chosen by kind. getAnimator installs a VisibilityAnimatorAdapter that, on start, sets
 * the range from the current translationY to 0 with a duration scaled by distance. It also
 * installs a TranslationUpdateListener that writes each value back to translationY.
 */
package app.anim;

import android.animation.Animator;
import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import interpolator.EnterInterpolator;

public final class SeekAnimatorFactory
    implements AnimatorHelpers.AnimatorSource, g_2.a, ListenerSet.Event {
  public static final SeekAnimatorFactory INSTANCE_0 = new SeekAnimatorFactory(0);
  public static final SeekAnimatorFactory INSTANCE_1 = new SeekAnimatorFactory(1);
  public static final SeekAnimatorFactory INSTANCE_2 = new SeekAnimatorFactory(2);
  public static final SeekAnimatorFactory INSTANCE_3 = new SeekAnimatorFactory(3);
  public static final SeekAnimatorFactory INSTANCE_4 = new SeekAnimatorFactory(4);
  public final int type;

  public SeekAnimatorFactory(int kind) {
    type = kind;
  }

  @Override
  public final Animator getAnimator() {
    TargetedValueAnimator created = new TargetedValueAnimator();
    TargetedValueAnimator targetAnimator = created;
    targetAnimator.setInterpolator(new EnterInterpolator());
    targetAnimator.startCallback = new VisibilityAnimatorAdapter(targetAnimator, 0);
    targetAnimator.addUpdateListener(new TranslationUpdateListener(targetAnimator, 0));
    return targetAnimator;
  }

  @Override
  public final g_2 fromBundle_2(Bundle bundle) {
    // Kinds 1 and 2 each pick their own decoder; kinds 0, 3 and 4 share the default.
    switch (type) {
      case 1:
        return ab.e_2.b(bundle);
      case 2:
        return com.applovin.exoplayer2.h.a.a.b(bundle);
      default:
        return com.applovin.exoplayer2.m.b_2.b(bundle);
    }
  }

  /**
   * Fires onSeekProcessed whatever the kind; the kind has no effect here.
   */
  @Override
  public final void invoke(Object listener) {
    ((Player.Listener) listener).onSeekProcessed();
  }
}
