/*
 * On every animation frame it calls NestedScrollView.A on the fixed view; the animated value is
 * ignored.
 */
package carbon.widget;

import android.animation.ValueAnimator;

public final class j1_2 implements ValueAnimator.AnimatorUpdateListener {
    public final NestedScrollView c;

    public j1_2(NestedScrollView nestedScrollView) {
        this.c = nestedScrollView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        NestedScrollView.A(this.c);
    }
}
