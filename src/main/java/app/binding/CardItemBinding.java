/*
 * Concrete binding for a CardView layout with no bound variables. It maps the root and four views
 * found by id into five slots, and hands slots 1 to 4 to the ImageTextBinding constructor. Pending
 * state is the single mDirtyFlags value. invalidateAll() sets it and schedules a rebind,
 * executeBindings() clears it, and hasPendingBindings() reads it, each under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class CardItemBinding extends ImageTextBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Non-zero while bindings are pending.
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362498, 1);
      sViewsWithIds.put(2131363060, 2);
      sViewsWithIds.put(2131362541, 3);
      sViewsWithIds.put(2131363073, 4);
   }

   public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree once and returns a 5-element array, with the root in slot
      // 0 and the id-mapped views in slots 1 to 4.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order is not parameter order: the FrameLayout comes from slot 3, and the two
      // TextViews come from slots 2 and 4.
      super(bindingComponent, root, (ImageView)bindings[1], (FrameLayout)bindings[3], (TextView)bindings[2], (TextView)bindings[4]);
      ((CardView)bindings[0]).setTag(null);
      // Registers this binding on the root view so the library can hand it back for that view, for
      // example through DataBindingUtil.getBinding.
      root.setTag(R.id.dataBinding, this);
      // Runs last, so every field is assigned before a rebind is requested; mDirtyFlags moves from
      // -1 to 1 here.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // No view is written here. Clearing the flag is the whole effect, after which
         // hasPendingBindings() returns false.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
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
