/*
 * Animation update listener on a TextView: when c is 0 it refreshes it as a carbon Button,
 * otherwise through carbon TextView.f. Although the field has the platform TextView type, both
 * branches cast, so the view must be one of the carbon subclasses.
 */
package carbon.widget;

import android.animation.ValueAnimator;

public final class h_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int c;
    public final android.widget.TextView d;

    public h_2(android.widget.TextView textView, int i) {
        c = i;
        d = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (c) {
            case 0:
                Button.a((Button) d);
                return;
            default:
                TextView.f((TextView) d);
                return;
        }
    }
}
