/*
 * Binds a row with two carbon TextViews, a checkbox and two views typed as platform TextViews. It
 * maps the tree into six slots by view id and hands slots 3 to 5 to the AllowPopupBinding
 * constructor. It then tags the root with this binding and queues a first rebind. dirtyFlags
 * records whether a rebind is pending, and the pending pass only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import carbon.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckboxItemBinding extends AllowPopupBinding {
   /**
    * Five ids map to slots 1 to 5 for mapBindings.
    */
   @Nullable
   public static final SparseIntArray viewIdIndex;

   /**
    * Written under this object's lock in the three flag methods; nonzero means a rebind is
    * pending.
    */
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(2131363047, 1);
      viewIdIndex.put(2131363046, 2);
      viewIdIndex.put(2131362038, 3);
      viewIdIndex.put(2131362050, 4);
      viewIdIndex.put(2131362155, 5);
   }

   public CheckboxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
   }

   private CheckboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 6 is the highest slot, 5, plus one, so every mapped slot fits in the array.
      // Arguments follow the parent's parameter order, which here is slots 3, 4 and 5.
      super(bindingComponent, root, (TextView)bindings[3], (TextView)bindings[4], (MaterialCheckBox)bindings[5]);
      // these two views are only type-checked, not kept
      android.widget.TextView subtitleText = (android.widget.TextView)bindings[2];
      android.widget.TextView titleText = (android.widget.TextView)bindings[1];
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Stored under the data binding tag key, so the binding can be looked up from its root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // True between invalidateAll and the next executeBindings.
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
