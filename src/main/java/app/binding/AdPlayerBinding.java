/*
 * Binds a media preview layout whose FrameLayout hosts an included shimmer layout, handing the
 * resolved views to MediaPreviewBinding. The constructor calls mapBindings with the static include
 * table and id map, passes the filled slots up, attaches the included binding as a child, tags the
 * root and marks everything dirty. Pending state, lifecycle owner, invalidation and execution are
 * each forwarded to the included binding, so the pair rebinds as one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.ImageView;

import com.weltatra.videoeditor.screenrecorder.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

public final class AdPlayerBinding extends MediaPreviewBinding {
   @Nullable
   public static final IncludedLayouts INCLUDES;
   @Nullable
   public static final SparseIntArray viewIdMap;
   /**
    * Guarded by this object's lock; any nonzero value means a pass is pending, and with no
    * variables only bit 1 is set once the constructor has run.
    */
   public long dirtyFlags = -1L;
   @Nullable
   public final ShimmerAdBinding adShimmer;

   static {
      // Slot 1, the containerFrame, carries one include whose binding lands in slot 2; the size
      // matches the 19 slots requested from mapBindings.
      INCLUDES = new IncludedLayouts(19);
      INCLUDES.setIncludes(1, new String[]{"ads_shimmer_native_small"}, new int[]{2}, new int[]{2131558454});
      // Keys are view ids and values are slot indices for views found by id; for example
      // R.id.image_view goes to slot 12, which the constructor passes as the PhotoView.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362560, 3);
      viewIdMap.put(2131362471, 4);
      viewIdMap.put(R.id.title, 5);
      viewIdMap.put(2131362212, 6);
      viewIdMap.put(2131362278, 7);
      viewIdMap.put(2131363056, 8);
      viewIdMap.put(2131363098, 9);
      viewIdMap.put(2131362905, 10);
      viewIdMap.put(2131362487, 11);
      viewIdMap.put(com.weltatra.videoeditor.screenrecorder.R.id.image_view, 12);
      viewIdMap.put(2131362211, 13);
      viewIdMap.put(2131363139, 14);
      viewIdMap.put(2131362876, 15);
      viewIdMap.put(2131362877, 16);
      viewIdMap.put(2131362878, 17);
      viewIdMap.put(2131362667, 18);
   }

   public AdPlayerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 19, INCLUDES, viewIdMap));
   }

   private AdPlayerBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view,
              (FrameLayout)bindings[1],
              (ConstraintLayout)bindings[6],
              (PlayerView)bindings[7],
              (PhotoView)bindings[12],
              (ImageView)bindings[4],
              (android.widget.ImageView)bindings[11],
              (LinearLayout)bindings[18],
              (LinearLayout)bindings[15],
              (LinearLayout)bindings[16],
              (LinearLayout)bindings[17],
              (Slider)bindings[10],
              (TextView)bindings[8],
              (TextView)bindings[9]);
      // Clears the tag mapBindings used to locate this view, as is also done for the root on the
      // next line.
      this.containerFrame.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Must be assigned before invalidateAll below, which calls into it.
      this.adShimmer = (ShimmerAdBinding)bindings[2];
      if (this.adShimmer != null) {
         // Makes the child's rebind requests go through this binding instead of scheduling its
         // own.
         setContainedBinding(this.adShimmer);
      }

      // Lets the binding be looked up later from its root view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Work pending in the included layout also counts, so the result is true when either dirty
      // flag is set.
      if (this.adShimmer.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Keeps the included layout on the same lifecycle owner so both defer or resume rebinds
      // together.
      this.adShimmer.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // Runs the included layout's pass within this one; this layout itself has no expressions to
      // evaluate.
      executeBindingsOn(this.adShimmer);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Dirtying the child first means the pass requested next also rebinds it.
      this.adShimmer.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables are declared; the value is discarded and the call reports success for any id.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no change can mark this binding dirty.
      return false;
   }
}
