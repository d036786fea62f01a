/*
 * Holds eight views as public final fields that a subclass constructor supplies: a progress bar, a
 * RecyclerView, three FrameLayouts and three TextViews. It does nothing beyond storing them and
 * registers no observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout emptyContainer;
    @NonNull
    public final android.widget.FrameLayout loadingContainer;
    @NonNull
    public final android.widget.FrameLayout errorContainer;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final android.widget.TextView errorText;

    public ProgressListBaseBinding(Object bindingComponent, @NonNull View root,
            android.widget.ProgressBar progressBar, RecyclerView recyclerView,
            android.widget.FrameLayout emptyContainer, android.widget.FrameLayout loadingContainer,
            android.widget.FrameLayout errorContainer, android.widget.TextView emptyText,
            android.widget.TextView loadingText, android.widget.TextView errorText) {
        // 0 means no observable fields.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.loadingContainer = loadingContainer;
        this.errorContainer = errorContainer;
        this.emptyText = emptyText;
        this.loadingText = loadingText;
        this.errorText = errorText;
    }

}
