/*
 * Update listener with three kinds. Kind 0 writes each animated value to a TargetedValueAnimator
 * view's translationY, kind 1 passes a NestedScrollView to NestedScrollView.z, and any other kind
 * passes a TextView to TextView.f.
 */
package app.anim;

import android.animation.ValueAnimator;

import carbon.widget.NestedScrollView;
import carbon.widget.TextView;

public final class TranslationUpdateListener
    implements ValueAnimator.AnimatorUpdateListener {
  public final Object target;
  public final int type;

  public TranslationUpdateListener(Object value, int kind) {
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
      case 1:
        NestedScrollView.z((NestedScrollView) target);
        break;
      default:
        TextView.f((TextView) target);
        break;
    }
  }
}
