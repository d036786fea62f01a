/*
 * Abstract binding base for a list screen that holds a FrameLayout container, a nested
 * LinearBinding for the empty state, a ProgressBar and a RecyclerView. MainScreenBinding supplies
 * them. The empty view is itself a binding rather than a View, so its LinearLayout is reached
 * through its rootLayout field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final LinearBinding emptyView;
   @NonNull
   public final ProgressBar progress;
   @NonNull
   public final RecyclerView recycler;

   public ListBinding(Object _bindingComponent, View _root, FrameLayout container, LinearBinding emptyView, ProgressBar progress, RecyclerView recycler) {
      // Unlike the other bases here, it declares one observable local field to ViewDataBinding
      // rather than zero.
      super(_bindingComponent, _root, 1);
      this.container = container;
      this.emptyView = emptyView;
      this.progress = progress;
      this.recycler = recycler;
   }
}
