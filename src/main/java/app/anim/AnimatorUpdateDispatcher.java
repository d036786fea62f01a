/*
 * Update listener that routes each animation frame by the type chosen at construction. Type 0
 * copies the animated float into the target view's alpha, type 1 hands off to the NestedScrollView
 * owner, and any other type hands off to the TextView owner.
 */
package app.anim;

import android.animation.ValueAnimator;

import carbon.widget.NestedScrollView;
import carbon.widget.TextView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
  /**
   * Fixed at construction; the owner must match this type, or the cast in onAnimationUpdate fails.
   */
  public final int type;
  public final Object owner;

  public AnimatorUpdateDispatcher(Object obj, int i) {
      this.type = i;
      this.owner = obj;
  }

  @Override // android.animation.ValueAnimator.AnimatorUpdateListener
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      switch (this.type) {
          case 0:
              ((TargetedValueAnimator) this.owner).targetView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
              return;
          case 1:
              NestedScrollView.z((NestedScrollView) this.owner);
              return;
          default:
              TextView.g((TextView) this.owner);
              return;
      }
  }
}
