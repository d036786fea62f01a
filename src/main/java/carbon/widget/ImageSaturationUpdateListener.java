/*
 * Drives an ImageView's saturation from an animator. Each frame the current value goes into the
 * shared ColorMatrix, and a fresh ColorMatrixColorFilter built from it is set on the view.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import java.util.Objects;

/**
 * ImageView饱和度更新监听器
 */
public final class ImageSaturationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView imageView;
    /**
     * The matrix is changed in place on every frame, so whoever passed it sees the latest
     * saturation.
     */
    public final ColorMatrix colorMatrix;

    public ImageSaturationUpdateListener(ImageView imageView, ColorMatrix colorMatrix) {
        this.imageView = imageView;
        this.colorMatrix = colorMatrix;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        ImageView imageView2 = imageView;
        ColorMatrix colorMatrix2 = colorMatrix;

        int[] attrs = ImageView.F;
        Objects.requireNonNull(imageView2);
        // The animated value must be a Float, or the cast throws. For example, 0.5 gives half the
        // original saturation.
        colorMatrix2.setSaturation((Float) animator.getAnimatedValue());
        // The filter copies the matrix when built, so a new one is needed each frame for the
        // change to show.
        imageView2.setColorFilter(new ColorMatrixColorFilter(colorMatrix2));
    }
}
