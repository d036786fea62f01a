/*
 * Per-frame callback with two modes chosen by kind. Kind 0 calls HorizontalScrollView.b on the
 * target. Any other kind passes the animator's Float value to the s_2 target's b.
 */
package carbon.widget;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class SwitchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    public SwitchAnimatorUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        // target must match kind's type, or the cast throws ClassCastException on the first frame.
        switch (kind) {
            case 0:
                HorizontalScrollView.b((HorizontalScrollView) target);
                return;
            default:
                com.google.android.exoplayer2.ui.s_2 animatedTarget = (com.google.android.exoplayer2.ui.s_2) target;
                Objects.requireNonNull(animatedTarget);
                // Needs a Float-producing animator such as ofFloat; an Integer value fails the
                // cast.
                animatedTarget.b((Float) animator.getAnimatedValue());
                return;
        }
    }
}
