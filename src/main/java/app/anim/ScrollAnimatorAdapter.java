/*
 * Update listener whose kind 0 moves a TargetedValueAnimator's view vertically to each animated
 * value. Any other kind passes the target, which must be a ScrollView, to ScrollView.a on every
 * frame.
 */
package app.anim;

import android.animation.ValueAnimator;

import carbon.widget.ScrollView;

public final class ScrollAnimatorAdapter
    implements ValueAnimator.AnimatorUpdateListener {
  public final Object target;
  public final int type;

  public ScrollAnimatorAdapter(Object value, int kind) {
    type = kind;
    target = value;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (type) {
      case 0:
        TargetedValueAnimator animator = (TargetedValueAnimator) target;
        animator.targetView.setTranslationY((float) valueAnimator.getAnimatedValue());
        break;
      default:
        ScrollView.a((ScrollView) target);
        break;
    }
  }
}
