/*
 * Base binding with an image view, a LinearLayout container, a radio button and a RecyclerView.
 * Each is set once by a subclass and none is observed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

public abstract class ImageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final RecyclerView recyclerView;

    public ImageListBinding(Object componentBinding, View viewRoot, ImageView imageView, LinearLayout container, RadioButton radioButton, RecyclerView recyclerView) {
        // A field count of 0 means changes in these views never trigger a rebind by themselves.
        super(componentBinding, viewRoot, 0);
        this.imageView = imageView;
        this.container = container;
        this.radioButton = radioButton;
        this.recyclerView = recyclerView;
    }
}
