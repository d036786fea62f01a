/*
 * Concrete AvatarBinding for a ConstraintLayout layout. mapBindings collects the root and three
 * views found by id into four slots. The constructor hands slots 3, 1 and 2 to the base as
 * imageView, shapeImage and nameText. No variables are bound. mDirtyFlags records pending work:
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it.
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
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileBinding extends AvatarBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 until the constructor's invalidateAll() sets 1; any non-zero value means pending.
    */
   public long mDirtyFlags = -1L;

   static {
      // The first two keys are the same as CardItemBinding's first two, and here too they land in
      // slots 1 and 2.
      sViewsWithIds.put(2131362498, 1);
      sViewsWithIds.put(2131363060, 2);
      sViewsWithIds.put(2131362473, 3);
   }

   public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: the root at 0 plus the three id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // imageView comes from slot 3 and shapeImage from slot 1, so the base's parameter order
      // differs from the slot order.
      super(bindingComponent, root, (ImageView)bindings[3], (ShapeableImageView)bindings[1], (TextView)bindings[2]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Stores this binding on the root view for later lookup by the library.
      root.setTag(R.id.dataBinding, this);
      // Comes last so the rebind it requests sees every field set.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Resets the flag and changes no view.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Reads the flag under the same lock that guards its writes.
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
      // The flag is set to 1 under the lock, but requestRebind() runs outside it.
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
