/*
 * Animates the bar width of the animator's target ProgressView and moves the difference into the
 * bar padding, so width plus padding keeps its value from before the update.
 */
package app.anim;

import android.animation.ValueAnimator;

import carbon.widget.ProgressView;

public final class ProgressBarListener implements ValueAnimator.AnimatorUpdateListener {

    public final TargetedValueAnimator holder;

    public ProgressBarListener(TargetedValueAnimator holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator val) {
        // The target view is read on every update and must be a ProgressView. For example, width
        // 10 and padding 6 with an animated value of 12 give width 12 and padding 4, still 16 in
        // total.
        ProgressView pView = (ProgressView) this.holder.targetView;
        float f = pView.getBarPadding();
        float f2 = pView.getBarWidth();
        // Width and padding together stay constant while the width animates
        float floatValue = f2 + f;
        float value = (Float) val.getAnimatedValue();
        pView.setBarWidth(value);
        pView.setBarPadding(floatValue - value);
    }
}
