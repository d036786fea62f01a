/*
 * Abstract base holding a Slider and a TextView resolved by a concrete binding such as
 * SliderPanelBinding; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class SliderBinding extends ViewDataBinding {
    @NonNull public final Slider volumeSlider;
    @NonNull public final TextView labelText;

    public SliderBinding(Object bindingComponent, View view, Slider volumeSlider, TextView labelText) {
        super(bindingComponent, view, 0);
        this.volumeSlider = volumeSlider;
        this.labelText = labelText;
    }
}
