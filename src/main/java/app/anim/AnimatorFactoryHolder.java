/*
 * Builds animators that run a view from its current alpha down to 0, and adapts three unrelated
 * library callbacks. getAnimator wires a TargetedValueAnimator so that, when started, its
 * ListenerAdapter first sets the value range and duration, and the AlphaUpdateListener then
 * receives each frame. The other methods only cast their argument and forward it.
 */
package app.anim;

import android.animation.Animator;
import android.database.Cursor;
import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.g_2;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;

import interpolator.FadeOutInterpolator;

public final class AnimatorFactoryHolder
    implements AnimatorHelpers.AnimatorSource,
        g_2.a,
        SQLiteEventStore.a,
        Consumer {
  /**
   * The class holds no state, so the three shared instances behave the same.
   */
  public static final AnimatorFactoryHolder FIRST = new AnimatorFactoryHolder();
  public static final AnimatorFactoryHolder SECOND = new AnimatorFactoryHolder();
  public static final AnimatorFactoryHolder THIRD = new AnimatorFactoryHolder();

  @Override
  public final Animator getAnimator() {
    TargetedValueAnimator created = new TargetedValueAnimator();
    TargetedValueAnimator targetAnimator = created;
    targetAnimator.setInterpolator(new FadeOutInterpolator());
    // Example: at alpha 0.6 the run lasts 0.6 × 150 = 90 ms, so a view that is already partly
    // transparent finishes sooner.
    targetAnimator.startCallback = new ListenerAdapter(targetAnimator, 0);
    targetAnimator.addUpdateListener(new AlphaUpdateListener(targetAnimator, 0));
    return targetAnimator;
  }

  @Override
  public final void accept(Object dispatcher) {
    ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysRestored();
  }

  @Override
  public final Object apply(Object cursor) {
    return SQLiteEventStore.t((Cursor) cursor);
  }

  @Override
  public final g_2 fromBundle_2(Bundle bundle) {
    return ab.c_2.b(bundle);
  }
}
