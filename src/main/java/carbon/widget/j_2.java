/*
 * On every animation frame it calls Button.c on the stored button and ignores the animated value.
 */
package carbon.widget;

import android.animation.ValueAnimator;

public final class j_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Button c;

    public j_2(Button button) {
        this.c = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Button.c(this.c);
    }
}
