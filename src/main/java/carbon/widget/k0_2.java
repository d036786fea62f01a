/*
 * Animation update listener: 0 refreshes a HorizontalScrollView, 1 stores the animated Float in
 * RangeSeekBar.S and redraws, and any other value refreshes a carbon TextView.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.view.View;

public final class k0_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int c;
    public final View d;

    public k0_2(View view, int n) {
        this.c = n;
        this.d = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.c) {
            case 0:
                HorizontalScrollView.b((HorizontalScrollView)this.d);
                return;
            case 1: {
                RangeSeekBar seekBar = (RangeSeekBar) this.d;
                float ignored = RangeSeekBar.l0;
                seekBar.S = (Float) valueAnimator.getAnimatedValue();
                seekBar.postInvalidate();
                return;
            }
        }
        // Reached only when c is neither 0 nor 1, since both of those cases return.
        TextView.g((TextView)this.d);
    }
}
