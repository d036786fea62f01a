/*
 * Animation update listener: when c is 0 it refreshes a Button through Button.a; for any other
 * value it copies the animated value into the SeekBar field R_2 and asks for a redraw.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.view.View;

public final class g implements ValueAnimator.AnimatorUpdateListener{
    public final int c;
    public final View d;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.c) {
            case 0:
                Button.a((Button)this.d);
                return;
        }
        SeekBar seekBar = (SeekBar) this.d;
        float ignored = SeekBar.i0;
        // The animator must produce Float values, otherwise this cast throws. postInvalidate can
        // be called off the UI thread.
        seekBar.R_2 = (Float) valueAnimator.getAnimatedValue();
        seekBar.postInvalidate();
    }

    public g(View view, int n) {
        this.c = n;
        this.d = view;
    }
}
