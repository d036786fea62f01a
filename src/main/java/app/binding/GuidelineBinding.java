/*
 * Concrete binding for a ConstraintLayout layout that maps the root and three views found by id
 * into four slots. Its base, PlainBinding, receives only the component and the root, so no mapped
 * view is kept in a field. Pending state is mDirtyFlags alone. invalidateAll() sets it to 1,
 * executeBindings() clears it, and hasPendingBindings() reads it, each under this object's
 * monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import carbon.widget.ImageView;

public final class GuidelineBinding extends PlainBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, so hasPendingBindings() is true from construction until the first
    * executeBindings().
    */
   public long mDirtyFlags = -1L;

   static {
      // Keys are view ids and values are slots 1 to 3; slot 0 is left for the root.
      sViewsWithIds.put(2131362377, 1);
      sViewsWithIds.put(2131362507, 2);
      sViewsWithIds.put(2131363122, 3);
   }

   public GuidelineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Size 4 covers the root plus the three id-mapped slots listed in the static block.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private GuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Unlike the other concrete bindings here, no mapped view is passed up to the base.
      super(bindingComponent, root);
      Guideline guideline = (Guideline)bindings[1];
      ImageView image = (ImageView)bindings[2];
      TextView labelTwo = (TextView)bindings[3];
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Stores this binding on the root view so the library can find it from that view.
      root.setTag(R.id.dataBinding, this);
      // Called after setup so the first rebind request sees a fully built object.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Only the flag is reset; the layout's views are left exactly as inflated.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Every non-zero value, whether the initial -1 or the 1 from invalidateAll(), means
         // pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // A value of 1 marks pending work until executeBindings() sets it back to 0.
         this.mDirtyFlags = 1L;
      }
      // Runs after the lock is released and schedules a later pass that calls executeBindings().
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
