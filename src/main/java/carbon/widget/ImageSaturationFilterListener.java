/*
 * Animates an ImageView's colour saturation. Each frame writes the animator's current value into
 * the held ColorMatrix, then applies that matrix as a new ColorMatrixColorFilter.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import java.util.Objects;

public final class ImageSaturationFilterListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView imageView;
    public final ColorMatrix colorMatrix;

    public ImageSaturationFilterListener(ImageView imageView, ColorMatrix colorMatrix) {
        this.imageView = imageView;
        this.colorMatrix = colorMatrix;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        ImageView imageView2 = imageView;
        ColorMatrix colorMatrix2 = colorMatrix;

        int[] attrs = ImageView.F;
        Objects.requireNonNull(imageView2);
        // The animator must produce Float values, as ofFloat does. For setSaturation, 0 gives
        // greyscale and 1 keeps the original colours.
        colorMatrix2.setSaturation((Float) animator.getAnimatedValue());
        // A new filter is built per frame because ColorMatrixColorFilter copies the matrix when
        // constructed. Editing the matrix alone would not change what is drawn.
        imageView2.setColorFilter(new ColorMatrixColorFilter(colorMatrix2));
    }
}
