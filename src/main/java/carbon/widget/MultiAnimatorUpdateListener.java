/*
 * One frame callback for five animated targets, switched on kind. Kind 0 calls ImageView.c, 1 sets
 * a RangeSeekBar's T and redraws, and 2 calls ViewPager.B. Kind 3 passes the animated value to an
 * s_2's b, and any higher kind sets a FadeThroughDrawable's progress. The target's type must match
 * its kind, or the cast fails on the first frame.
 */
package carbon.widget;

import android.animation.ValueAnimator;

import com.google.android.material.internal.FadeThroughDrawable;

import java.util.Objects;

/**
 * 多动画更新监听器
 */
public final class MultiAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    public MultiAnimatorUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        switch (kind) {
            case 0:
                ImageView.c((ImageView) target);
                return;
            case 1:
                RangeSeekBar seekBar1 = (RangeSeekBar) target;
                float f = RangeSeekBar.l0;
                Objects.requireNonNull(seekBar1);
                // The animator must produce Float values. postInvalidate queues a redraw and may
                // be called off the UI thread.
                seekBar1.T = (Float) animator.getAnimatedValue();
                seekBar1.postInvalidate();
                return;
            case 2:
                ViewPager.B((ViewPager) target);
                return;
            case 3:
                com.google.android.exoplayer2.ui.s_2 animatedTarget = (com.google.android.exoplayer2.ui.s_2) target;
                Objects.requireNonNull(animatedTarget);
                // A null target fails at requireNonNull before b is called. The animated value
                // must be a Float.
                animatedTarget.b((Float) animator.getAnimatedValue());
                return;
            default:
                ((FadeThroughDrawable) target).setProgress(animator.getAnimatedFraction());
                return;
        }
    }
}
