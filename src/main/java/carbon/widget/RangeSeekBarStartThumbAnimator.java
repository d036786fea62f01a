/*
 * Positions a RangeSeekBar's drawable f from an animator. Each frame stores the animated value in
 * N, turns it into a fraction between P and Q, and converts that fraction to an x pixel inside the
 * padding. f is then placed around that point at half the view height, followed by a redraw.
 */
package carbon.widget;

import android.animation.ValueAnimator;

import java.util.Objects;

/**
 * 范围调整保持栏开始拇指动画器
 */
public final class RangeSeekBarStartThumbAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final RangeSeekBar rangeSeekBar;
    public final boolean leftToRight;

    public RangeSeekBarStartThumbAnimator(RangeSeekBar rangeSeekBar, boolean leftToRight) {
        this.rangeSeekBar = rangeSeekBar;
        this.leftToRight = leftToRight;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        RangeSeekBar rangeSeekBar2 = rangeSeekBar;
        boolean z = leftToRight;

        float f = RangeSeekBar.l0;
        Objects.requireNonNull(rangeSeekBar2);
        rangeSeekBar2.N = (Float) animator.getAnimatedValue();
        float f2 = rangeSeekBar2.N;
        float f3 = rangeSeekBar2.P;
        // Fraction of the P-to-Q range: P=10, Q=50, N=20 gives 10/40 = 0.25. Equal P and Q give
        // NaN or infinity, not an exception.
        float f4 = (f2 - f3) / (rangeSeekBar2.Q - f3);
        if (!z) {
            // With leftToRight false the fraction is flipped, so 0.25 turns into 0.75, measured
            // from the right side.
            f4 = 1.0f - f4;
        }
        // Worked: width 300, paddings 10 and 10, fraction 0.75 give 0.75*280+10 = 220 px.
        // Fractional pixels are dropped by the int cast.
        int paddingLeft = (int) ((f4 * ((float) ((rangeSeekBar2.getWidth() - rangeSeekBar2.getPaddingLeft()) - rangeSeekBar2.getPaddingRight()))) + ((float) rangeSeekBar2.getPaddingLeft()));
        int height = rangeSeekBar2.getHeight() / 2;
        int radius = rangeSeekBar2.f.getRadius();
        // f becomes a square of side 2*radius centred at (x, height/2).
        rangeSeekBar2.f.setBounds(paddingLeft - radius, height - radius, paddingLeft + radius, height + radius);
        rangeSeekBar2.postInvalidate();
    }
}
