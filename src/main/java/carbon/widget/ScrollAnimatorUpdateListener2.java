/*
 * Calls HorizontalScrollView.b with the held scroll view on every animation frame. The animator's
 * value itself is never read, so only the frame timing matters.
 */
package carbon.widget;

import android.animation.ValueAnimator;

public final class ScrollAnimatorUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {

    public final HorizontalScrollView scrollView;

    public ScrollAnimatorUpdateListener2(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        HorizontalScrollView.b(scrollView);
    }
}
