/*
 * Base binding holding an image view, a RecyclerView, a Material Slider, a SwitchMaterial and two
 * text views, each stored once in a final field and never observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SliderSwitchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Slider slider;
    @NonNull
    public final SwitchMaterial switchView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final carbon.widget.TextView headline;

    /**
     * titleText is a platform TextView while headline is a carbon TextView, so the two text
     * arguments are not interchangeable.
     */
    public SliderSwitchBinding(Object componentBinding, View viewRoot, ImageView imageView, RecyclerView recyclerView, Slider slider, SwitchMaterial switchView, TextView titleText, carbon.widget.TextView headline) {
        super(componentBinding, viewRoot, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.switchView = switchView;
        this.titleText = titleText;
        this.headline = headline;
    }
}
