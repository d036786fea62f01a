/*
 * Three instances that differ only in type, which only fromBundle_2 reads. As an animator source,
 * each call builds a fresh TargetedValueAnimator eased by a CurveInterpolator. SlideInStarter is
 * its start callback, and a ScrollAnimatorAdapter receives its updates.
 */
package app.anim;

import android.animation.Animator;
import android.os.Bundle;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.g_2;

import app.interpolator.CurveInterpolator;

public final class ChoiceFactory implements AnimatorHelpers.AnimatorSource, g_2.a {
  public static final ChoiceFactory second = new ChoiceFactory(0);
  public static final ChoiceFactory third = new ChoiceFactory(1);
  public static final ChoiceFactory fourth = new ChoiceFactory(2);
  public final int type;

  public ChoiceFactory(int i) {
      this.type = i;
  }

  @Override // app.anim.AnimatorHelpers.AnimatorSource
  public final Animator getAnimator() {
      TargetedValueAnimator targetedValueAnimator = new TargetedValueAnimator();
      targetedValueAnimator.setInterpolator(new CurveInterpolator());
      // The start callback is given this same animator so it can set that animator's values and
      // duration.
      targetedValueAnimator.startCallback = new SlideInStarter(targetedValueAnimator);
      targetedValueAnimator.addUpdateListener(new ScrollAnimatorAdapter(targetedValueAnimator, 0));
      return targetedValueAnimator;
  }

  @Override // com.applovin.exoplayer2.g_2.a
  public final g_2 fromBundle_2(Bundle bundle) {
      // Type 1 (third) restores through ac_2; types 0 and 2 (second, fourth) both take the default
      // branch.
      switch (this.type) {
          case 1:
              return ac_2.b(bundle);
          default:
              return com.applovin.exoplayer2.h.a.a.a_2.b(bundle);
      }
  }
}
