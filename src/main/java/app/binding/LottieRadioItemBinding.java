/*
 * Binds a RelativeLayout-rooted row with a Lottie animation view and a RadioButton. The public
 * constructor maps the views into three slots by id, and the private one casts slots 1 and 2 into
 * LottieRadioBinding's fields. It then clears the root tag, attaches this binding to the root and
 * schedules a first rebind. Each later pass only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieRadioItemBinding extends LottieRadioBinding {
   @Nullable
   public static final SparseIntArray viewIdIndex;

   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(2131362448, 1);
      viewIdIndex.put(2131362786, 2);
   }

   public LottieRadioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 slots: the root at 0 and the mapped views at 1 and 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
   }

   private LottieRadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LottieAnimationView)bindings[1], (RadioButton)bindings[2]);
      // Slot 0 must hold a RelativeLayout, or the cast that clears its tag throws; the flag starts
      // at -1L, every bit set.
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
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
      // Uses the same lock as executeBindings and invalidateAll, so the read sees their latest
      // write.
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
