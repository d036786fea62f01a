/*
 * Three-way animation update listener: 0 refreshes a HorizontalScrollView, 1 a NestedScrollView,
 * and any other value a carbon TextView. Each callee works without the animated value, which is
 * never read.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.view.View;

public final class j0_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int c;
    public final View d;

    public j0_2(View view, int n) {
        this.c = n;
        this.d = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.c) {
            case 0:
                HorizontalScrollView.a((HorizontalScrollView)this.d);
                return;
            case 1:
                NestedScrollView.A((NestedScrollView)this.d);
                return;
            default:
                TextView.d((TextView)this.d);
                return;
        }
    }
}
