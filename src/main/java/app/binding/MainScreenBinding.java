/*
 * Binding for a list screen that nests two included layouts. One is bound as listOne and the other
 * as the inherited emptyView, while the mapped FrameLayout, ProgressBar and RecyclerView are
 * passed to ListBinding. invalidateAll() marks this binding and both children. executeBindings()
 * clears its own flag and then executes both children. hasPendingBindings() is true if any of the
 * three is pending, and setLifecycleOwner() passes the owner to both children. The constructor
 * registers each child through setContainedBinding() so the library links it to this parent.
 */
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.videoeditor.screenrecorder.R;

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
      // The view at slot 1 holds one include, and its binding is stored in slot 3.
      sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_small"}, new int[]{3}, new int[]{2131558454});
      // The view at slot 2 holds one include, and its binding goes to slot 4, which is later cast
      // to LinearBinding as emptyView.
      sIncludes.setIncludes(2, new String[]{"layout_empty_photo"}, new int[]{4}, new int[]{2131558651});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363116, 5);
      sViewsWithIds.put(R.id.progressBar, 6);
      sViewsWithIds.put(2131362800, 7);
   }

   public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots: root 0, include parents 1 and 2, include bindings 3 and 4, and id-mapped
      // views 5 to 7.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 becomes container, include slot 4 becomes emptyView, slot 6 becomes the
      // ProgressBar, and slot 7 becomes the RecyclerView.
      super(bindingComponent, root, (FrameLayout)bindings[1], (LinearBinding)bindings[4], (ProgressBar)bindings[6], (RecyclerView)bindings[7]);
      TextView mainToolbarMenu = (TextView)bindings[5];
      // Slots 1 and 2 have no id entry, so they were found by their tags; each tag is cleared here
      // or below once mapping is done.
      this.container.setTag(null);
      if (this.emptyView != null) {
         // Records this binding as the child's parent, so rebind requests from the child are
         // routed through this binding.
         setContainedBinding(this.emptyView);
      }

      ((ConstraintLayout)bindings[0]).setTag(null);
      // Read after super() because the base constructor has no parameter for this include.
      this.listOne = (ShimmerAdBinding)bindings[3];
      if (this.listOne != null) {
         setContainedBinding(this.listOne);
      }

      ((ConstraintLayout)bindings[2]).setTag(null);
      // Registers this binding on the root for later lookup from that view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // The own flag is cleared under the lock, and the children run afterwards outside it.
         this.mDirtyFlags = 0L;
      }

      // Clears its own flags, then runs both child bindings.
      executeBindingsOn(this.listOne);
      executeBindingsOn(this.emptyView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Checks its own flag first and asks the children only when this binding itself is clean.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.listOne.hasPendingBindings()) {
         return true;
      } else {
         return this.emptyView.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Sets its own dirty value to 2, not 1 as in the single-view bindings. Each child is
         // marked through its own invalidateAll() before requestRebind().
         this.mDirtyFlags = 2L;
      }

      // Each child invalidateAll() also requests a rebind, which setContainedBinding() routes
      // through this binding.
      this.listOne.invalidateAll();
      this.emptyView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // The same owner goes to both children, so all three bindings follow one lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.listOne.setLifecycleOwner(lifecycleOwner);
      this.emptyView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
