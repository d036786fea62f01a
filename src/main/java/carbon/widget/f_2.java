/*
 * Animation update listener that is shared by two kinds of view: when c is 0 it refreshes a carbon
 * Button through Button.d, and for any other value it passes the animator to DefaultTimeBar.b.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class f_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int c;
    public final View d;

    public f_2(View view, int i) {
        c = i;
        d = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (c) {
            case 0:
                // d must be a Button when c is 0, otherwise the cast throws a ClassCastException.
                Button.d((Button) d);
                return;
            default:
                DefaultTimeBar.b((DefaultTimeBar) d, valueAnimator);
                return;
        }
    }
}
