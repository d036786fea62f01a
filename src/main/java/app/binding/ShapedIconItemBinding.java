/*
 * Binds a ConstraintLayout row with a shaped avatar, an icon and a title. Mapping fills four slots
 * by view id, and the constructor passes slots 1, 3 and 2 to ShapedIconBinding. It then clears the
 * root tag, records itself on the root and asks for a first rebind. Each rebind only sets
 * dirtyFlags back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedIconItemBinding extends ShapedIconBinding {
   /**
    * Three ids map to slots 1 to 3; a missing view leaves its slot null, and the matching field
    * null too.
    */
   @Nullable
   public static final SparseIntArray viewIdIndex;

   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(2131362498, 1);
      viewIdIndex.put(2131363060, 2);
      viewIdIndex.put(2131363059, 3);
   }

   public ShapedIconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
   }

   private ShapedIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 covers root slot 0 plus slots 1 to 3.
      // The icon is slot 3 and the title slot 2, but the parent takes avatar, icon, title, so they
      // are passed out of slot order.
      super(bindingComponent, root, (ShapeableImageView)bindings[1], (ImageView)bindings[3], (TextView)bindings[2]);
      // -1L (all bits), then 1L from invalidateAll; both count as pending.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding on the root return this object.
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

   /**
    * No observable fields are registered, so there is never a change to report.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
