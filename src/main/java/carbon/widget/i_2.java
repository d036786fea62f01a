/*
 * d is typed Object because it holds one of two unrelated types: a Button when c is 0, and
 * otherwise a TabLayout.a whose outer TabLayout receives the animated value.
 */
package carbon.widget;

import android.animation.ValueAnimator;

public final class i_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int c;
    public final Object d;

    public i_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.c) {
            case 0:
                Button.c((Button) this.d);
                return;
            default: {
                TabLayout.a listener = (TabLayout.a) this.d;
                // Reaches the enclosing TabLayout through this$0, stores the animated Float in its
                // field u, and redraws it.
                listener.this$0.u = (Float) valueAnimator.getAnimatedValue();
                listener.this$0.postInvalidate();
                return;
            }
        }
    }
}
