/*
 * Binds a ConstraintLayout-rooted layout with one id-mapped TextView to SingleTextBinding2.
 * mapBindings fills two slots, the root at 0 and the TextView at 1, which is passed up; the
 * constructor then tags the root and asks for the first pass, and since there are no variables
 * each pass only clears the dirty flag.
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

public final class TitleBinding extends SingleTextBinding2 {
   @Nullable
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // One view id maps to slot 1; the count of 2 given to mapBindings covers it plus the root.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131363130, 1);
   }

   public TitleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIdMap));
   }

   private TitleBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (TextView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Lets the binding be looked up later from its root view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Marks the binding dirty and asks for the first pass.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
      // Any variable is accepted and discarded.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
