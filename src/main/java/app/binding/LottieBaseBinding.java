/*
 * Holds eleven views of a layout as public final fields for a subclass constructor to supply. They
 * include two Lottie animation views and several carbon layout widgets. The class keeps no state
 * beyond these references.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LottieBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * LottieAdBinding fills this from slot 15 and bottomAnimation from slot 11.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView topAnimation;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView bottomAnimation;
    @NonNull
    public final carbon.widget.RelativeLayout topLayout;
    @NonNull
    public final carbon.widget.LinearLayout middleLayout;
    @NonNull
    public final carbon.widget.RelativeLayout bottomLayout;
    @NonNull
    public final carbon.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;

    public LottieBaseBinding(Object bindingComponent, @NonNull View root,
            android.widget.FrameLayout frameLayout, com.airbnb.lottie.LottieAnimationView topAnimation,
            com.airbnb.lottie.LottieAnimationView bottomAnimation,
            carbon.widget.RelativeLayout topLayout, carbon.widget.LinearLayout middleLayout,
            carbon.widget.RelativeLayout bottomLayout, carbon.widget.LinearLayout footerLayout,
            android.widget.TextView firstText, android.widget.TextView secondText,
            android.widget.TextView thirdText, android.widget.TextView fourthText) {
        // 0 is the observable-field count, so no field changes are watched.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.topAnimation = topAnimation;
        this.bottomAnimation = bottomAnimation;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
