/*
 * Start step that moves the target view vertically from its current translation to a distance
 * equal to its measured height plus the margin on that side. The move goes downward for bottom
 * gravity and upward otherwise, and it is timed by the distance still to cover.
 */
package app.anim;

import android.view.View;
import android.view.ViewGroup;

public final class SlideInStarter implements AnimationStep {
  public final TargetedValueAnimator animator;
  /**
   * Always 80, which is the value of Gravity.BOTTOM, so the downward branch is the one taken.
   */
  public final int gravity;

  public SlideInStarter(TargetedValueAnimator targetedValueAnimator) {
      this.animator = targetedValueAnimator;
      this.gravity = 80;
  }

  @Override // app.anim.AnimationStep
  public final void prepareAnimation() {
      TargetedValueAnimator targetedValueAnimator = this.animator;
      int i = this.gravity;
      View view = targetedValueAnimator.targetView;
      int measuredHeight = view.getMeasuredHeight();
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      boolean z = (i & 80) == 80;
      if (layoutParams != null && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
          ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
          // The margin on the moving side is added so the view clears it too: height 200 with
          // bottomMargin 16 gives a target of 216.
          measuredHeight += z ? marginLayoutParams.bottomMargin : marginLayoutParams.topMargin;
      }
      float translationY = view.getTranslationY();
      targetedValueAnimator.setFloatValues(translationY, z ? measuredHeight : -measuredHeight);
      // Duration is the fraction of the distance still to go times 150 ms: translation 54 of 216
      // gives (1 - 0.25) * 150 = 112.5, truncated to 112 ms.
      targetedValueAnimator.setDuration((long) ((1.0f - Math.abs(view.getTranslationY() / measuredHeight)) * 150.0f));
  }
}
