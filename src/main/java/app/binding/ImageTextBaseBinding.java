package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the count of observed fields, so 0 means none are tracked.
     */
    public static final int sViewsWithIds = 0;

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;

    public ImageTextBaseBinding(Object bindingComponent, @NonNull View root,
            android.widget.ImageView icon, android.widget.TextView label) {
        super(bindingComponent, root, sViewsWithIds);
        this.icon = icon;
        this.label = label;
    }

}
