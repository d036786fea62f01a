package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/**
 * Concrete LinearBinding for a layout made of a single LinearLayout root, which becomes
 * rootLayout. The binding has no variables. invalidateAll() marks it dirty and requests a rebind,
 * executeBindings() only clears that mark, and hasPendingBindings() reports whether the mark is
 * still set.
 */
public final class EmptyViewBinding extends LinearBinding {
   /**
    * Initial -1 is non-zero, so a fresh instance reports pending bindings until the first
    * executeBindings().
    */
   public long mDirtyFlags = -1L;

   public EmptyViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // With a size of 1 and null include and id tables, mapBindings fills only slot 0 with the
      // root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
   }

   private EmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout)bindings[0]);
      // Clears the tag on the slot-0 view after mapping, because that view is the root itself.
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Resetting to 0 under the lock is all this does; no view property is changed.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Reads the flag under the same lock that invalidateAll() and executeBindings() use for
         // writes.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // A value of 1 marks pending work until executeBindings() resets it to 0.
         this.mDirtyFlags = 1L;
      }
      // Outside the lock; it schedules a later executePendingBindings() pass that ends in
      // executeBindings().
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
