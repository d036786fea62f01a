/*
 * Base binding that keeps a Lottie animation view, a carbon image view and their ConstraintLayout
 * container in final fields. These are filled once by a subclass and never observed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieImageBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout container;

    /**
     * The container comes first among the arguments but is assigned last. Each value goes to its
     * own field, so the assignment order has no effect.
     */
    public LottieImageBinding(Object componentBinding, View viewRoot, ConstraintLayout container, LottieAnimationView lottieView, ImageView imageView) {
        super(componentBinding, viewRoot, 0);
        this.lottieView = lottieView;
        this.imageView = imageView;
        this.container = container;
    }
}
