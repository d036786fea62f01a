/*
 * Binds a list layout with a ConstraintLayout, a progress bar, a RecyclerView, two frames and two
 * texts. Construction maps eight slots by view id, hands six of them to ListProgressBinding and
 * checks the type of slot 1. It then clears the root tag, registers the binding on the root and
 * requests a rebind. dirtyFlags then goes to 1 after invalidateAll and to 0 after executeBindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.videoeditor.screenrecorder.R;

public final class ProgressListBinding extends ListProgressBinding {
   /**
    * Seven ids map to slots 1 to 7; slot 4 uses the R.id.progressBar constant instead of a
    * literal.
    */
   @Nullable
   public static final SparseIntArray viewIdIndex;

   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(2131362535, 1);
      viewIdIndex.put(2131363056, 2);
      viewIdIndex.put(2131363098, 3);
      viewIdIndex.put(R.id.progressBar, 4);
      viewIdIndex.put(2131362802, 5);
      viewIdIndex.put(2131363004, 6);
      viewIdIndex.put(2131363005, 7);
   }

   public ProgressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // null means no included-layout info is passed to mapBindings.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
   }

   private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 8 is the highest slot, 7, plus one.
      // Views go to the parent in its parameter order, which is slots 4, 5, 6, 7, 2, 3, not map
      // order.
      super(bindingComponent, root, (ProgressBar)bindings[4], (RecyclerView)bindings[5], (FrameLayout)bindings[6], (FrameLayout)bindings[7], (TextView)bindings[2], (TextView)bindings[3]);
      // only type-checked, not kept
      ConstraintLayout header = (ConstraintLayout)bindings[1];
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      // The library R is written out in full because the app R is the one imported.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // No variables exist, so there is nothing to apply; clearing the flag makes
      // hasPendingBindings return false.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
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
