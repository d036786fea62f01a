/*
 * On each frame, sets an ImageView's saturation from the animator's value, then brightens its
 * colours and lowers its alpha as the animator's fraction nears 1. The same two colour matrices
 * are reused on every frame, and a new colour filter is applied each time.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public final class SaturationAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final TargetedValueAnimator host;
    public final AccelerateDecelerateInterpolator interpolator;
    public ColorMatrix scaleMatrix;
    public ColorMatrix saturationMatrix;

    public SaturationAnimationListener(TargetedValueAnimator host,
                                       AccelerateDecelerateInterpolator interpolator) {
        this.host = host;
        this.interpolator = interpolator;
        // The matrices are created once per listener. Only the ColorMatrixColorFilter is rebuilt
        // on each frame.
        saturationMatrix = new ColorMatrix();
        scaleMatrix = new ColorMatrix();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ImageView targetView = (ImageView) host.targetView;
        float fraction = host.getAnimatedFraction();
        // setSaturation resets the matrix first, so the scale concatenated below does not pile up
        // from frame to frame.
        saturationMatrix.setSaturation((Float) host.getAnimatedValue());
        // Up to a fraction of 0.25, the clamped input is 1 and the colour scale stays 1. After
        // that it falls to 0 at fraction 1, which pushes the RGB scale up to 2.
        float f = interpolator.getInterpolation(Math.min(4.0f * (1.0f - fraction) / 3.0f, 1.0f));
        float f2 = 2.0f - f;
        scaleMatrix.setScale(f2, f2, f2, 1.0f);
        // preConcat applies the RGB scale to the colours before the saturation change.
        saturationMatrix.preConcat(scaleMatrix);
        targetView.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
        // Alpha stays 1 until a fraction of 0.5. At 0.75 the input is 0.5, which gives alpha 0.5,
        // and at 1 alpha reaches 0.
        targetView.setAlpha(interpolator
                .getInterpolation(Math.min(2.0f * (1.0f - fraction), 1.0f)));
    }

}
