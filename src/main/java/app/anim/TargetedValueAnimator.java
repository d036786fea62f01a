package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.Nullable;

public final class TargetedValueAnimator extends ValueAnimator {
  public View targetView;

  public AnimationStep startCallback;

  @Override
  public final void setTarget(@Nullable Object target) {
    super.setTarget(target);
    // The target must be a View or null; any other type throws ClassCastException after
    // super.setTarget has already run.
    targetView = (View) target;
  }

  @Override
  public final void start() {
    // lets the callback derive values and duration from the target's current state
    if (startCallback != null) {
      startCallback.prepareAnimation();
    }
    super.start();
  }
}
