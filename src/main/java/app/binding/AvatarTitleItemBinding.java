/*
 * Binds a layout with an avatar image and a title text. The public constructor maps the view tree
 * into an array by view id, and the private one casts slots 1 and 2 into the parent's fields. It
 * then tags the root and schedules a first rebind. With no variables, each rebind only clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarTitleItemBinding extends AvatarTitleBinding {
   /**
    * Maps each view id to its slot index; slots start at 1 because slot 0 holds the root layout.
    */
   @Nullable
   public static final SparseIntArray viewIdIndex;

   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(2131362498, 1);
      viewIdIndex.put(2131363060, 2);
   }

   public AvatarTitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 slots: the root at 0 plus the two mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
   }

   private AvatarTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ShapeableImageView)bindings[1], (TextView)bindings[2]);
      // -1L has all bits set; invalidateAll below replaces it with 1, and executeBindings later
      // clears it to 0.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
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

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
