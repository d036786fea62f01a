package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

/**
 * Its only bound view is the root LinearLayout at slot 0, so mapBindings gets no include or id
 * table.
 */
public final class EmptyViewBinding extends LinearBinding {
   public long mDirtyFlags = -1L;

   public EmptyViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
      super(bindingComponent, root, (LinearLayout)bindings[0]);
      // rootLayout is the slot 0 view. Its tag is cleared before the binding is stored on root.
      rootLayout.setTag(null);
      root.setTag(R$id.dataBinding, this);
      this.r();
   }

   @Override
   public final void m() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean p() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void r() {
      synchronized (this) {
         // A value of 1 marks pending work until m() resets it to 0.
         this.mDirtyFlags = 1L;
      }
      this.v();
   }
}
