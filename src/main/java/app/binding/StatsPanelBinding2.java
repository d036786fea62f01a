/*
 * Concrete StatsBinding whose root is an android LinearLayout. mapBindings gathers the root and
 * eleven views found by id into twelve slots, and the constructor passes slots 1 to 11 to the base
 * in a fixed order. No variables are bound. The single mDirtyFlags value, guarded by this object's
 * lock, is set to 1 by invalidateAll(), reset by executeBindings() and read by
 * hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import carbon.widget.LinearLayout;

public final class StatsPanelBinding2 extends StatsBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131363090, 1);
      sViewsWithIds.put(2131362590, 2);
      sViewsWithIds.put(2131363088, 3);
      sViewsWithIds.put(2131362587, 4);
      sViewsWithIds.put(2131363083, 5);
      sViewsWithIds.put(2131362575, 6);
      sViewsWithIds.put(2131363068, 7);
      sViewsWithIds.put(2131362573, 8);
      sViewsWithIds.put(2131363065, 9);
      sViewsWithIds.put(2131362583, 10);
      sViewsWithIds.put(2131363077, 11);
   }

   public StatsPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Twelve slots: the root plus the eleven id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
   }

   private StatsPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Panels come from even slots 8, 6, 10, 4 and 2, and texts from odd slots 9, 7, 11, 5, 3 and
      // 1, so leftPanel is slot 8 and noteText is slot 1.
      super(bindingComponent, root, (LinearLayout)bindings[8], (LinearLayout)bindings[6], (LinearLayout)bindings[10], (LinearLayout)bindings[4], (LinearLayout)bindings[2], (TextView)bindings[9], (TextView)bindings[7], (TextView)bindings[11], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[1]);
      ((android.widget.LinearLayout)bindings[0]).setTag(null);
      // Registers this binding on the root view so the library can return it for that view.
      root.setTag(R.id.dataBinding, this);
      // Moves mDirtyFlags from -1 to 1 and requests the first rebind once all fields are set.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flag is the whole update; no panel or text is changed.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Every non-zero value counts as pending, including the initial -1.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Repeated calls leave the flag at 1 and each one still requests a rebind.
         this.mDirtyFlags = 1L;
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
