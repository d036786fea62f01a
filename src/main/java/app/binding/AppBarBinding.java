/*
 * Binds a small layout to LottieImageBinding: four views found by id fill slots 1 to 4 and the
 * root fills slot 0, and slots 0, 4 and 3 are passed up. With no variables, the dirty flag is the
 * only state, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class AppBarBinding extends LottieImageBinding {
   @Nullable
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // Maps view ids to slot indices in the five-slot array built by mapBindings.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131361963, 1);
      viewIdMap.put(2131363114, 2);
      viewIdMap.put(2131362436, 3);
      viewIdMap.put(2131362448, 4);
   }

   public AppBarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
   }

   private AppBarBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view,
              (ConstraintLayout)bindings[0],
              (LottieAnimationView)bindings[4],
              (ImageView)bindings[3]);
      // Clears the tag mapBindings used to find the superclass's container view.
      this.container.setTag((Object)null);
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
         // Nothing to evaluate, so clearing the flag is the whole pass.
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
