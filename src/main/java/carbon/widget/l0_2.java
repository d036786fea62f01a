/*
 * Animation update listener: when c is 0 it refreshes a HorizontalScrollView; otherwise it stores
 * the animated Float in RangeSeekBar.T and redraws. This is a different field from the S that k0_2
 * animates.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.view.View;

public final class l0_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int c;
    public final View d;

    public l0_2(View view, int n) {
        this.c = n;
        this.d = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.c) {
            case 0:
                HorizontalScrollView.a((HorizontalScrollView)this.d);
                return;
        }
        RangeSeekBar seekBar = (RangeSeekBar) this.d;
        float ignored = RangeSeekBar.l0;
        seekBar.T = (Float) valueAnimator.getAnimatedValue();
        seekBar.postInvalidate();
    }
}
