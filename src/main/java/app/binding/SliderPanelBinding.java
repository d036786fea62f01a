/*
 * Binds a LinearLayout-rooted layout to SliderBinding: mapBindings fills four slots, and slot 3
 * becomes volumeSlider and slot 1 labelText. The constructor then tags the root and asks for the
 * first pass; there are no variables, so each pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public final class SliderPanelBinding extends SliderBinding {
   @Nullable
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // View ids map to slots 1 to 3; slot 0 is the root LinearLayout.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131363090, 1);
      viewIdMap.put(2131362561, 2);
      viewIdMap.put(2131362901, 3);
   }

   public SliderPanelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
   }

   private SliderPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view,
              (Slider)bindings[3],
              (TextView)bindings[1]);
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
