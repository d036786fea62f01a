/*
 * Binds a list layout with a ConstraintLayout, a progress bar, a RecyclerView, four frames and
 * three texts. Construction runs mapBindings over the root with an eleven-slot array and casts the
 * mapped views into the FramedListBinding fields. It then clears the root's tag, registers this
 * binding on the root and requests a first rebind. Later calls to invalidateAll and
 * executeBindings switch dirtyFlags between 1 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.videoeditor.screenrecorder.R;

public final class FramedListCardBinding extends FramedListBinding {
   /**
    * Ten ids map to slots 1 to 10; one comes from the R.id.progressBar constant and the rest are
    * literal values.
    */
   @Nullable
   public static final SparseIntArray viewIdIndex;

   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(2131362535, 1);
      viewIdIndex.put(2131363058, 2);
      viewIdIndex.put(2131363098, 3);
      viewIdIndex.put(2131363057, 4);
      viewIdIndex.put(R.id.progressBar, 5);
      viewIdIndex.put(2131362802, 6);
      viewIdIndex.put(2131363007, 7);
      viewIdIndex.put(2131363008, 8);
      viewIdIndex.put(2131363004, 9);
      viewIdIndex.put(2131363005, 10);
   }

   public FramedListCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // null means no included-layout info is passed.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndex));
   }

   private FramedListCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 11 is the highest slot, 10, plus one.
      // Frames are not in slot order: frame1 and frame2 are slots 9 and 10, and frame3 and frame4
      // are slots 7 and 8. The texts come from slots 4, 2 and 3.
      super(bindingComponent, root, (ProgressBar)bindings[5], (RecyclerView)bindings[6], (FrameLayout)bindings[9], (FrameLayout)bindings[10], (FrameLayout)bindings[7], (FrameLayout)bindings[8], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[3]);
      // only type-checked, not kept
      ConstraintLayout header = (ConstraintLayout)bindings[1];
      // -1L sets every bit; the invalidateAll call right after overwrites it with 1L.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      // The library R is written out in full because the R imported by this file is the app's.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Example: right after construction dirtyFlags is 1, so this returns true until
            // executeBindings runs.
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
