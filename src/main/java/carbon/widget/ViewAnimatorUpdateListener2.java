/*
 * Per-frame callback for a view chosen by kind. Kind 0 calls HorizontalScrollView.a. Any other
 * kind stores the animated Float in a RangeSeekBar's S and schedules a redraw.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Objects;

/**
 * View动画更新监听器
 */
public final class ViewAnimatorUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final int kind;

    public ViewAnimatorUpdateListener2(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        // The view must be the type its kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                // This branch calls a, whereas ScrollAnimatorUpdateListener2 and
                // SwitchAnimatorUpdateListener call b.
                HorizontalScrollView.a((HorizontalScrollView) view);
                return;
            default:
                RangeSeekBar rangeSeekBar2 = (RangeSeekBar) view;
                float f = RangeSeekBar.l0;
                Objects.requireNonNull(rangeSeekBar2);
                rangeSeekBar2.S = (Float) animator.getAnimatedValue();
                // postInvalidate only queues a redraw, so several updates before the next frame
                // are drawn once.
                rangeSeekBar2.postInvalidate();
                return;
        }
    }
}
