/*
 * Start step that sets the animator to fade its target view from its current alpha up to 1. A view
 * that is not VISIBLE is first forced to alpha 0, so it appears from transparent.
 */
package app.anim;

import android.view.View;

public final class FadeInStarter implements AnimationStep {
  public final TargetedValueAnimator animator;

  public FadeInStarter(TargetedValueAnimator targetedValueAnimator) {
      this.animator = targetedValueAnimator;
  }

  @Override // app.anim.AnimationStep
  public final void prepareAnimation() {
      TargetedValueAnimator targetedValueAnimator = this.animator;
      View view = targetedValueAnimator.targetView;
      if (view.getVisibility() != 0) {
          view.setAlpha(0.0f);
      }
      float alpha = view.getAlpha();
      targetedValueAnimator.setFloatValues(alpha, 1.0f);
      // Duration shrinks with the fade still to run: alpha 0.2 gives (1 - 0.2) * 150 = 120 ms.
      targetedValueAnimator.setDuration((long) ((1.0f - alpha) * 150.0f));
  }
}
