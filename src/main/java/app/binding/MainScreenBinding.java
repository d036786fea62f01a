package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

/**
 * List screen with two included layouts. mapBindings creates their child bindings at slots 3 and
 * 4.
 */
public final class MainScreenBinding extends ListBinding {
   // Layouts included into the containers at binding slots 1 and 2.
   @Nullable
   public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   @Nullable
   public final ShimmerAdBinding listOne;

   static {
      // The container at slot 1 includes the named layout, and its binding goes to slot 3. The
      // container at slot 2 likewise stores its child at slot 4.
      sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_small"}, new int[]{3}, new int[]{2131558454});
      sIncludes.setIncludes(2, new String[]{"layout_empty_photo"}, new int[]{4}, new int[]{2131558651});
      // Assigned here after sIncludes because the final field has no initializer.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363116, 5);
      // This key comes from another package's R class rather than an integer literal.
      sViewsWithIds.put(R.id.progressBar, 6);
      sViewsWithIds.put(2131362800, 7);
   }

   public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
      FrameLayout container = (FrameLayout)bindings[1];
      // Slot 4 holds the child binding of an include, not a view.
      LinearBinding emptyView = (LinearBinding)bindings[4];
      ProgressBar progress = (ProgressBar)bindings[6];
      RecyclerView recycler = (RecyclerView)bindings[7];
      TextView mainToolbarMenu = (TextView)bindings[5];
      super(bindingComponent, root, container, emptyView, progress, recycler);
      this.container.setTag(null);
      // The child is linked back to this binding only when the include was found.
      if (this.emptyView != null) {
         this.emptyView.r = this;
      }

      ((ConstraintLayout)bindings[0]).setTag(null);
      this.listOne = (ShimmerAdBinding)bindings[3];
      if (this.listOne != null) {
         this.listOne.r = this;
      }

      ((ConstraintLayout)bindings[2]).setTag(null);
      root.setTag(R$id.dataBinding, this);
      this.r();
   }

   @Override
   public final void m() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

      // Clears its own flags, then calls n() on both child bindings.
      this.listOne.n();
      this.emptyView.n();
   }

   @Override
   public final boolean p() {
      synchronized (this) {
         // Returns true if this binding or either child has pending work. Its own flags are
         // checked under the lock, the children outside it.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.listOne.p()) {
         return true;
      } else {
         return this.emptyView.p();
      }
   }

   @Override
   public final void r() {
      synchronized (this) {
         // Sets its own dirty value to 2, not 1 as in the single-view bindings. Each child is
         // marked through its own r() before v().
         this.mDirtyFlags = 2L;
      }

      this.listOne.r();
      this.emptyView.r();
      this.v();
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // The same owner is passed on to both child bindings.
      super.setLifecycleOwner(lifecycleOwner);
      this.listOne.setLifecycleOwner(lifecycleOwner);
      this.emptyView.setLifecycleOwner(lifecycleOwner);
   }
}
