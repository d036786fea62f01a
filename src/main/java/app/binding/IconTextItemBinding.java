/*
 * Binds a row layout with an icon, a title and a subtitle. The public constructor maps five slots
 * by view id, and the private one passes slots 2, 4 and 3 to IconTextsBinding and checks that slot
 * 1 is a LinearLayout. It then clears the root's tag and registers the binding on the root.
 * invalidateAll marks it dirty and asks for a rebind, whose executeBindings only sets dirtyFlags
 * back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import carbon.widget.ImageView;

public final class IconTextItemBinding extends IconTextsBinding {
   /**
    * Four ids map to slots 1 to 4; an id absent from the tree leaves its slot null.
    */
   @Nullable
   public static final SparseIntArray viewIdIndex;

   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(2131362560, 1);
      viewIdIndex.put(2131362471, 2);
      viewIdIndex.put(2131363130, 3);
      viewIdIndex.put(2131363123, 4);
   }

   public IconTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
   }

   private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 5 covers root slot 0 plus slots 1 to 4.
      // Slots 2, 4 and 3 become icon, title and subtitle, so the title comes from the higher slot.
      super(bindingComponent, root, (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
      // only type-checked, not kept
      LinearLayout textRow = (LinearLayout)bindings[1];
      // Slot 0 must hold a ConstraintLayout, or the cast that clears its tag throws.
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
      // requestRebind schedules the pass that later calls executeBindings.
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
