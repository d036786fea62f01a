/*
 * Per-frame update listener whose kind picks the action. Kind 0 copies the animated value of a
 * TargetedValueAnimator onto its view's alpha and both scales, so one value drives a combined fade
 * and zoom. Any other kind passes the target, which must be a Button, to Button.d.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.Button;

public final class ButtonAnimatorAdapter
    implements ValueAnimator.AnimatorUpdateListener {
  public final Object target;
  public final int type;

  public ButtonAnimatorAdapter(Object value, int kind) {
    type = kind;
    target = value;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (type) {
      case 0:
        TargetedValueAnimator animator = (TargetedValueAnimator) target;
        View targetView = animator.targetView;
        targetView.setAlpha((float) valueAnimator.getAnimatedValue());
        targetView.setScaleX((float) valueAnimator.getAnimatedValue());
        targetView.setScaleY((float) valueAnimator.getAnimatedValue());
        break;
      default:
        Button.d((Button) target);
        break;
    }
  }
}
