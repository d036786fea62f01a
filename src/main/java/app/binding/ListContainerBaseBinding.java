/*
 * Holds a FrameLayout, an ImageView, a LinearLayout and a RecyclerView as public final fields for
 * a subclass constructor to fill, with no logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout containerAds;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout linearContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ListContainerBaseBinding(Object bindingComponent, @NonNull View root,
            android.widget.FrameLayout containerAds, android.widget.ImageView imageView,
            android.widget.LinearLayout linearContainer, RecyclerView recyclerView) {
        // 0 observable fields are registered with ViewDataBinding, so nothing here triggers a
        // field-change rebind.
        super(bindingComponent, root, 0);
        this.containerAds = containerAds;
        this.imageView = imageView;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
    }

}
