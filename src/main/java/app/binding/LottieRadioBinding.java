/*
 * Holds a Lottie animation view and a RadioButton for a layout binding. inflate builds the layout
 * through the data binding base class and casts the result to this type.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieRadioBinding extends ViewDataBinding {
   public static final int defaultVariableId = 0;

   @NonNull
   public final LottieAnimationView animationView;

   @NonNull
   public final RadioButton radioButton;

   public LottieRadioBinding(Object bindingComponent, View root, LottieAnimationView animationView, RadioButton radioButton) {
      super(bindingComponent, root, 0);
      this.animationView = animationView;
      this.radioButton = radioButton;
   }

    /**
     * Throws ClassCastException if the layout's binding class does not extend LottieRadioBinding;
     * the null last argument means no DataBindingComponent.
     */
    @NonNull
    public static LottieRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (LottieRadioBinding) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.videoeditor.screenrecorder.R.layout.item_setting, root, attachToRoot, null);
    }
}
