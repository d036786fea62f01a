/*
 * Concrete HeaderBinding for a ConstraintLayout item layout. mapBindings fills nine slots with the
 * root and eight views found by id, and three of those slots go to the base fields. No variables
 * are bound, so the only state is mDirtyFlags. invalidateAll() sets it to 1 before requesting a
 * rebind, and executeBindings() resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import carbon.widget.TextView;

public final class ItemBinding extends HeaderBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Non-zero means pending; -1 holds only until the constructor's invalidateAll() sets 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // View ids mapped to slots 1 to 8; slot 0 is the root.
      sViewsWithIds.put(2131362983, 1);
      sViewsWithIds.put(2131362984, 2);
      sViewsWithIds.put(2131362038, 3);
      sViewsWithIds.put(2131362539, 4);
      sViewsWithIds.put(2131363085, 5);
      sViewsWithIds.put(2131363104, 6);
      sViewsWithIds.put(2131362505, 7);
      sViewsWithIds.put(2131362043, 8);
   }

   public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Nine slots: the root at 0, plus the eight id-mapped slots from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // By position, slot 3 becomes the base's titleText and slot 8 becomes subtitleText.
      // The ConstraintLayout at slot 4, not the root at slot 0, becomes the base rootLayout.
      super(bindingComponent, root, (TextView)bindings[3], (TextView)bindings[8], (ConstraintLayout)bindings[4]);
      ImageView image = (ImageView)bindings[7];
      android.widget.TextView four = (android.widget.TextView)bindings[1];
      android.widget.TextView five = (android.widget.TextView)bindings[2];
      android.widget.TextView six = (android.widget.TextView)bindings[5];
      android.widget.TextView seven = (android.widget.TextView)bindings[6];
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Attaches this binding to the root view for later lookup by the library.
      root.setTag(R.id.dataBinding, this);
      // Placed after all casts and tag resets so the rebind it requests sees a finished binding.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flag is the whole update; no view is touched.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Read under the same lock used for both writes, so a concurrent invalidateAll() is seen
         // whole.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites any earlier value, so repeated calls keep the flag at 1, and each call still
         // reaches requestRebind().
         this.mDirtyFlags = 1L;
      }
      // Schedules a later executePendingBindings() pass, which ends in executeBindings().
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
