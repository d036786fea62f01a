/*
 * Animation update listener: when c is 0 it refreshes a NestedScrollView through
 * NestedScrollView.A, for any other value a carbon TextView through TextView.d. The animated value
 * is not read here.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.view.View;

public final class i1_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int c;
    public final View d;

    public i1_2(View view, int i) {
        c = i;
        d = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (c) {
            case 0:
                NestedScrollView.A((NestedScrollView) d);
                return;
            default:
                TextView.d((TextView) d);
                return;
        }
    }
}
