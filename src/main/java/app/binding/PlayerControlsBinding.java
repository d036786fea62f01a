/*
 * Binds a player screen to PlayerPanelBinding: mapBindings fills a 22-slot array through the id
 * map, and the constructor passes sixteen of those slots up in the superclass's parameter order,
 * tags the root and asks for the first pass. The layout has no variables or observable fields, so
 * the only state is the dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

public final class PlayerControlsBinding extends PlayerPanelBinding {
   @Nullable
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // Keys are view ids and values are slot numbers 1 to 21; slot 0 is the root
      // ConstraintLayout.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362560, 1);
      viewIdMap.put(2131362471, 2);
      viewIdMap.put(2131363051, 3);
      viewIdMap.put(2131362278, 4);
      viewIdMap.put(2131362562, 5);
      viewIdMap.put(2131362564, 6);
      viewIdMap.put(2131363076, 7);
      viewIdMap.put(2131363101, 8);
      viewIdMap.put(2131363087, 9);
      viewIdMap.put(2131362591, 10);
      viewIdMap.put(2131362474, 11);
      viewIdMap.put(2131363056, 12);
      viewIdMap.put(2131363098, 13);
      viewIdMap.put(2131362905, 14);
      viewIdMap.put(2131362595, 15);
      viewIdMap.put(2131363070, 16);
      viewIdMap.put(2131363078, 17);
      viewIdMap.put(2131362801, 18);
      viewIdMap.put(2131362903, 19);
      viewIdMap.put(2131362538, 20);
      viewIdMap.put(2131363080, 21);
   }

   public PlayerControlsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 22, null, viewIdMap));
   }

   private PlayerControlsBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot order differs from parameter order, so match each entry against the superclass's
      // list: tvElapsed receives slot 3 and tvDuration slot 12, and swapping two same-typed
      // entries would still compile.
      super(component, view,
              (PlayerView)bindings[4],
              (ImageView)bindings[2],
              (ImageView)bindings[11],
              (ConstraintLayout)bindings[20],
              (LinearLayout)bindings[10],
              (RecyclerView)bindings[18],
              (Slider)bindings[19],
              (Slider)bindings[14],
              (TextView)bindings[3],
              (TextView)bindings[12],
              (TextView)bindings[16],
              (TextView)bindings[7],
              (TextView)bindings[17],
              (TextView)bindings[21],
              (TextView)bindings[9],
              (TextView)bindings[13]);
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
