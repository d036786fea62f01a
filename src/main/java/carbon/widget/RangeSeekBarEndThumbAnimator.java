/*
 * Moves a RangeSeekBar's drawable f as an animator runs. Each frame the animated value is stored
 * in O, then mapped to a fraction of the P-to-Q span. That fraction becomes an x pixel across the
 * padded width, and f is centred there at half height before a redraw.
 */
package carbon.widget;

import android.animation.ValueAnimator;

import java.util.Objects;

/**
 * 范围调整保持栏结束拇指动画器
 */
public final class RangeSeekBarEndThumbAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final RangeSeekBar rangeSeekBar;
    public final boolean leftToRight;

    public RangeSeekBarEndThumbAnimator(RangeSeekBar rangeSeekBar, boolean leftToRight) {
        this.rangeSeekBar = rangeSeekBar;
        this.leftToRight = leftToRight;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        RangeSeekBar rangeSeekBar2 = rangeSeekBar;
        boolean z = leftToRight;

        float f = RangeSeekBar.l0;
        Objects.requireNonNull(rangeSeekBar2);
        rangeSeekBar2.O = (Float) animator.getAnimatedValue();
        float f2 = rangeSeekBar2.O;
        float f3 = rangeSeekBar2.P;
        // Fraction of the P-to-Q range: P=0, Q=100, O=25 gives 0.25. If P equals Q, the float
        // division yields NaN or infinity instead of throwing.
        float f4 = (f2 - f3) / (rangeSeekBar2.Q - f3);
        if (!z) {
            // When leftToRight is false the fraction is mirrored, so 0.25 becomes 0.75 and the
            // position counts from the right.
            f4 = 1.0f - f4;
        }
        // Worked: width 400, padding 20 on each side and fraction 0.25 give 0.25*360+20 = 110 px.
        // The int cast truncates toward zero.
        int paddingLeft = (int) ((f4 * ((float) ((rangeSeekBar2.getWidth() - rangeSeekBar2.getPaddingLeft()) - rangeSeekBar2.getPaddingRight()))) + ((float) rangeSeekBar2.getPaddingLeft()));
        int height = rangeSeekBar2.getHeight() / 2;
        int radius = rangeSeekBar2.f.getRadius();
        // The bounds form a square of side 2*radius, centred on (x, height/2).
        rangeSeekBar2.f.setBounds(paddingLeft - radius, height - radius, paddingLeft + radius, height + radius);
        rangeSeekBar2.postInvalidate();
    }
}
