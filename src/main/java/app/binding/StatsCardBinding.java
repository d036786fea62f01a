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

import carbon.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class StatsCardBinding extends StatsPanelBinding {
   @Nullable
   public static final SparseIntArray viewIdIndex;

   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      // Sixteen views map to slots 1 to 16, and slot 0 is the root. Ids are looked up per layout,
      // so an id used in another binding's map can sit at a different slot here.
      ids.put(2131362195, 1);
      viewIdIndex.put(2131362194, 2);
      viewIdIndex.put(2131363151, 3);
      viewIdIndex.put(2131363060, 4);
      viewIdIndex.put(2131363135, 5);
      viewIdIndex.put(2131362604, 6);
      viewIdIndex.put(2131363127, 7);
      viewIdIndex.put(2131363132, 8);
      viewIdIndex.put(2131363134, 9);
      viewIdIndex.put(2131362568, 10);
      viewIdIndex.put(2131362563, 11);
      viewIdIndex.put(2131362333, 12);
      viewIdIndex.put(2131362448, 13);
      viewIdIndex.put(2131362589, 14);
      viewIdIndex.put(2131362567, 15);
      viewIdIndex.put(2131362594, 16);
   }

   public StatsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndex));
   }

   private StatsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 17 is the highest slot, 16, plus one. A slot of 17 or more would fall outside the array.
      // The header and row layouts are carbon LinearLayouts, while the view in slot 6 is the
      // platform class. A mismatch in either makes its cast throw.
      // Parent order differs from slot order. For example, row1 is slot 15 and row2 is slot 10,
      // while value1 is slot 4 and value5 is slot 5.
      super(bindingComponent, root, (TextView)bindings[12], (LottieAnimationView)bindings[13], (LinearLayout)bindings[11], (LinearLayout)bindings[15], (LinearLayout)bindings[10], (LinearLayout)bindings[14], (LinearLayout)bindings[16], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[5], (ShapeableImageView)bindings[3]);
      // content, card and rowsLayout are only type-checked, not kept
      ConstraintLayout content = (ConstraintLayout)bindings[2];
      carbon.widget.ConstraintLayout card = (carbon.widget.ConstraintLayout)bindings[1];
      android.widget.LinearLayout rowsLayout = (android.widget.LinearLayout)bindings[6];
      this.dirtyFlags = -1L;
      ((android.widget.LinearLayout)bindings[0]).setTag(null);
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
