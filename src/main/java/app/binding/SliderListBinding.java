/*
 * Base binding holding an image view, two RecyclerViews, a Material Slider and two text views from
 * one layout, each stored once in a final field. The parent receives a field count of 0, so
 * nothing is observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

public abstract class SliderListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final Slider slider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * topList and bottomList are both RecyclerView, so swapping their arguments compiles but wires
     * each field to the other list.
     */
    public SliderListBinding(Object componentBinding, View viewRoot, ImageView imageView, RecyclerView topList, RecyclerView bottomList, Slider slider, TextView titleText, TextView subtitleText) {
        super(componentBinding, viewRoot, 0);
        this.imageView = imageView;
        this.topList = topList;
        this.bottomList = bottomList;
        this.slider = slider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
