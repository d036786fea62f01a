/*
 * Abstract base that keeps a container, an empty-state child binding, a content layout, a progress
 * bar and a list as final fields. A subclass such as AdLoadingBinding fills them after it maps the
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListStateBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * A nested binding rather than a view; AdLoadingBinding registers it with setContainedBinding
     * and forwards invalidation and lifecycle calls to it.
     */
    @NonNull
    public final ContainerBinding emptyState;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView itemList;

    public ListStateBinding(
            Object bindingComponent,
            View root,
            FrameLayout container,
            ContainerBinding emptyState,
            ConstraintLayout contentLayout,
            ProgressBar progressBar,
            RecyclerView itemList) {
        // The 1 reserves one observable field slot in ViewDataBinding, unlike the other bases
        // here, which pass 0.
        super(bindingComponent, root, 1);
        this.container = container;
        this.emptyState = emptyState;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.itemList = itemList;
    }
}
