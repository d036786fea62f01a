/*
 * Abstract base holding two ImageViews, a ProgressBar and a RecyclerView resolved by a concrete
 * binding such as ProgressListBinding2; no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLoadingBinding extends ViewDataBinding {
    @NonNull public final ImageView backgroundImage;
    @NonNull public final ImageView iconImage;
    @NonNull public final ProgressBar loadingBar;
    @NonNull public final RecyclerView itemList;

    /**
     * Both ImageView parameters share a type, so argument order alone decides which one becomes
     * backgroundImage.
     */
    public ListLoadingBinding(Object bindingComponent, View view, ImageView backgroundImage, ImageView iconImage, ProgressBar loadingBar, RecyclerView itemList) {
        super(bindingComponent, view, 0);
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
    }
}
