/*
 * Binds a settings layout to SliderSwitchBinding, resolving ten id-mapped views plus the root into
 * an eleven-slot array and passing six of them up: an ImageView, a RecyclerView, a Slider, a
 * SwitchMaterial, a platform TextView and a Carbon TextView. After tagging the root, the
 * constructor asks for the first pass. No variables or observable fields exist, so the dirty flag
 * is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.videoeditor.screenrecorder.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchSettingsBinding extends SliderSwitchBinding {
   @Nullable
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // The id mapped to slot 2 also appears in SliderPanelBinding's map at slot 1; in both
      // classes that slot is the one passed as the platform TextView.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362542, 1);
      viewIdMap.put(2131363090, 2);
      viewIdMap.put(2131362804, 3);
      viewIdMap.put(2131362544, 4);
      viewIdMap.put(2131362501, 5);
      viewIdMap.put(2131362906, 6);
      viewIdMap.put(2131363103, 7);
      viewIdMap.put(2131362534, 8);
      viewIdMap.put(R.id.textView, 9);
      viewIdMap.put(2131362956, 10);
   }

   public SwitchSettingsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
   }

   private SwitchSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 2 is cast to android.widget.TextView and slot 7 to carbon.widget.TextView, so each
      // cast must match the inflated view's class or the constructor throws ClassCastException.
      super(component, view,
              (ImageView)bindings[5],
              (RecyclerView)bindings[3],
              (Slider)bindings[6],
              (SwitchMaterial)bindings[10],
              (TextView)bindings[2],
              (carbon.widget.TextView)bindings[7]);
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
