/*
 * Supplies an animator that grows a ProgressView's bar width, and implements several library
 * callbacks whose behaviour depends on the kind fixed at construction. getAnimator pairs a
 * TargetedValueAnimator with a ProgressAnimatorAdapter, which computes the range on start, and a
 * ProgressBarListener for frames. accept uses the kind to choose how its argument is treated, and
 * c writes a feature flag under CrashShield's guard.
 */
package app.anim;

import android.animation.Animator;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;

import crashshield.CrashShield;
import event.EventReceiver;
import features.SwitchableFeature;
import interpolator.EnterInterpolator;
import registry.FeatureRegistry;

import java.util.Objects;

public final class BundleableAnimatorFactory
    implements AnimatorHelpers.AnimatorSource,
        com.applovin.exoplayer2.l.h_2,
        com.facebook.internal.r_2.a,
        Bundleable.Creator {
  /**
   * The shared instances use kinds 0, 3, 4 and 5, and all of these reach the default branch of
   * accept; kinds 1 and 2 come only from the public constructor.
   */
  public static final BundleableAnimatorFactory INSTANCE_0 = new BundleableAnimatorFactory(0);
  public static final BundleableAnimatorFactory INSTANCE_3 = new BundleableAnimatorFactory(3);
  public static final BundleableAnimatorFactory INSTANCE_4 = new BundleableAnimatorFactory(4);
  public static final BundleableAnimatorFactory INSTANCE_5 = new BundleableAnimatorFactory(5);
  public final int type;

  public BundleableAnimatorFactory(int kind) {
    type = kind;
  }

  @Override
  public final void accept(Object value) {
    EventReceiver receiver;
    switch (type) {
      // Kinds 1 and 2 only check the argument: null throws NullPointerException, and a value of
      // another type throws ClassCastException.
      case 1:
        receiver = (EventReceiver) value;
        Objects.requireNonNull(receiver);
        break;
      case 2:
        receiver = (EventReceiver) value;
        Objects.requireNonNull(receiver);
        break;
      default:
        ((com.applovin.exoplayer2.d.g.a) value).b();
        break;
    }
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    return PercentageRating.b(bundle);
  }

  @Override
  public final Animator getAnimator() {
    TargetedValueAnimator created = new TargetedValueAnimator();
    TargetedValueAnimator targetAnimator = created;
    targetAnimator.setInterpolator(new EnterInterpolator());
    // On start the range runs from the bar width to width plus padding, lasting padding × 100 ms.
    targetAnimator.startCallback = new ProgressAnimatorAdapter(targetAnimator);
    targetAnimator.addUpdateListener(new ProgressBarListener(targetAnimator));
    return targetAnimator;
  }

  @Override
  public final void c(boolean enabled) {
    FeatureRegistry registry = FeatureRegistry.INSTANCE;
    // Both branches store a flag value equal to enabled, and only when CrashShield does not report
    // SwitchableFeature as blocked; a Throwable from the write goes to CrashShield.handle rather
    // than to the caller.
    if (enabled) {
      SwitchableFeature feature = SwitchableFeature.INSTANCE;
      if (!CrashShield.isBlocked(SwitchableFeature.class)) {
        try {
          SwitchableFeature.enabledFlag.set(true);
        } catch (Throwable th) {
          CrashShield.handle(th, SwitchableFeature.class);
        }
      }
    } else {
      SwitchableFeature feature = SwitchableFeature.INSTANCE;
      if (!CrashShield.isBlocked(SwitchableFeature.class)) {
        try {
          SwitchableFeature.enabledFlag.set(false);
        } catch (Throwable th) {
          CrashShield.handle(th, SwitchableFeature.class);
        }
      }
    }
  }
}
