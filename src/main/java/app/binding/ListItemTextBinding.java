/*
 * Binds a LinearLayout-rooted layout with a carbon TextView, a RecyclerView and a platform
 * TextView. Mapping fills four slots by view id, and the constructor passes slots 3, 2 and 1 to
 * ListTextsBinding. It then clears the root's tag, records itself on the root and asks for a first
 * rebind. executeBindings has no variables to apply and only zeroes dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.TextView;

public final class ListItemTextBinding extends ListTextsBinding {
   /**
    * Three ids map to slots 1 to 3; slot 0 stays for the root LinearLayout.
    */
   @Nullable
   public static final SparseIntArray viewIdIndex;

   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(2131363096, 1);
      viewIdIndex.put(2131362798, 2);
      viewIdIndex.put(2131362047, 3);
   }

   public ListItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
   }

   private ListItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 covers root slot 0 plus mapped slots 1 to 3.
      // The parent takes its views in slot order 3, 2, 1, the reverse of the map.
      super(bindingComponent, root, (TextView)bindings[3], (RecyclerView)bindings[2], (android.widget.TextView)bindings[1]);
      // Starts at -1L, then invalidateAll sets 1L; hasPendingBindings is true until the scheduled
      // pass clears it.
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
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
    * Nothing is observed, so no field change can require a rebind.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
