/*
 * Binds a layout of sixteen id-mapped views to FourImageGridBinding as four ImageViews, four plain
 * Views, four LinearLayouts and four TextViews. The constructor fills a 17-slot array through
 * mapBindings, hands the views over in a fixed slot order, tags the root and asks for the first
 * pass. There are no variables, so each pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ControlPanelBinding extends FourImageGridBinding {
   @Nullable
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // Slots fall into four blocks, 1 to 4, 5 to 8, 9 to 12 and 13 to 16, each holding a
      // LinearLayout, a View, an ImageView and a TextView in that slot order.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362617, 1);
      viewIdMap.put(2131362558, 2);
      viewIdMap.put(2131362508, 3);
      viewIdMap.put(2131363121, 4);
      viewIdMap.put(2131362615, 5);
      viewIdMap.put(2131362556, 6);
      viewIdMap.put(2131362504, 7);
      viewIdMap.put(2131363118, 8);
      viewIdMap.put(2131362614, 9);
      viewIdMap.put(2131362555, 10);
      viewIdMap.put(2131362503, 11);
      viewIdMap.put(2131363117, 12);
      viewIdMap.put(2131362616, 13);
      viewIdMap.put(2131362557, 14);
      viewIdMap.put(2131362506, 15);
      viewIdMap.put(2131363120, 16);
   }

   public ControlPanelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, viewIdMap));
   }

   private ControlPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Each type group takes the same position from the blocks in block order 9 to 12, 5 to 8, 13
      // to 16, then 1 to 4: ImageViews come from 11, 7, 15, 3 and Views from 10, 6, 14, 2. Keep
      // that alignment when renumbering, since swapped same-typed arguments still compile.
      super(component, view,
              (ImageView)bindings[11],
              (ImageView)bindings[7],
              (ImageView)bindings[15],
              (ImageView)bindings[3],
              (View)bindings[10],
              (View)bindings[6],
              (View)bindings[14],
              (View)bindings[2],
              (LinearLayout)bindings[9],
              (LinearLayout)bindings[5],
              (LinearLayout)bindings[13],
              (LinearLayout)bindings[1],
              (TextView)bindings[12],
              (TextView)bindings[8],
              (TextView)bindings[16],
              (TextView)bindings[4]);
      ((LinearLayout)bindings[0]).setTag((Object)null);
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
