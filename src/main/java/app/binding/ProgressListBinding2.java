/*
 * Binds a list screen with a loading indicator to ListLoadingBinding, resolving four id-mapped
 * views plus the root into a five-slot array. The constructor passes the two ImageViews, the
 * ProgressBar and the RecyclerView up, tags the root and asks for the first pass; with no
 * variables, each pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.videoeditor.screenrecorder.R;

public final class ProgressListBinding2 extends ListLoadingBinding {
   @Nullable
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      viewIdMap = new SparseIntArray();
      // R.id.progressBar maps to slot 1, which becomes loadingBar; slots 4 and 3 become
      // backgroundImage and iconImage, and slot 2 the RecyclerView.
      viewIdMap.put(R.id.progressBar, 1);
      viewIdMap.put(2131362798, 2);
      viewIdMap.put(2131362434, 3);
      viewIdMap.put(2131362433, 4);
   }

   public ProgressListBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
   }

   private ProgressListBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view,
              (ImageView)bindings[4],
              (ImageView)bindings[3],
              (ProgressBar)bindings[1],
              (RecyclerView)bindings[2]);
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
