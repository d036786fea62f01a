/*
 * Concrete PlayerLayoutBinding for the player screen. mapBindings gathers 21 slots: the root, one
 * view found by tag, and 19 views found by id. The constructor passes 18 of them into the base
 * fields in an order unrelated to the slot numbers. No variables are bound. mDirtyFlags alone
 * tracks pending work: it is set to 1 by invalidateAll(), cleared by executeBindings() and read by
 * hasPendingBindings(), each under this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

public final class PlayerScreenBinding extends PlayerLayoutBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362511, 2);
      sViewsWithIds.put(2131362560, 3);
      sViewsWithIds.put(2131362471, 4);
      sViewsWithIds.put(2131363087, 5);
      sViewsWithIds.put(2131363096, 6);
      sViewsWithIds.put(2131363090, 7);
      sViewsWithIds.put(2131362278, 8);
      sViewsWithIds.put(2131362562, 9);
      sViewsWithIds.put(2131362584, 10);
      sViewsWithIds.put(2131362472, 11);
      sViewsWithIds.put(2131362474, 12);
      sViewsWithIds.put(2131362564, 13);
      sViewsWithIds.put(2131362574, 14);
      sViewsWithIds.put(2131362591, 15);
      sViewsWithIds.put(2131362801, 16);
      sViewsWithIds.put(2131362902, 17);
      sViewsWithIds.put(2131362366, 18);
      sViewsWithIds.put(2131362538, 19);
      sViewsWithIds.put(2131363080, 20);
   }

   public PlayerScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 21 = root at 0, tag-found slot 1, and the 19 id-mapped slots 2 to 20.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
   }

   private PlayerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots do not follow field order: playerView is slot 8, frameEnd is 18, and rootContainer
      // is 19.
      // The rows come from slots 13, 14, 10 and 15, and the labels from 20, 5, 7 and 6. Reordering
      // these swaps same-typed views with no compile error.
      super(bindingComponent, root, (PlayerView)bindings[8], (FrameLayout)bindings[1], (FrameLayout)bindings[18], (ImageView)bindings[4], (android.widget.ImageView)bindings[11], (android.widget.ImageView)bindings[12], (View)bindings[2], (ConstraintLayout)bindings[19], (LinearLayout)bindings[13], (LinearLayout)bindings[14], (LinearLayout)bindings[10], (LinearLayout)bindings[15], (RecyclerView)bindings[16], (Slider)bindings[17], (TextView)bindings[20], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[6]);
      RelativeLayout relativeLayout = (RelativeLayout)bindings[3];
      LinearLayout linearLayout = (LinearLayout)bindings[9];
      // frameStart is the slot-1 view, which mapBindings located by its tag, so that tag is
      // cleared after mapping.
      this.frameStart.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Attaches this binding to the root so the library can find it from that view.
      root.setTag(R.id.dataBinding, this);
      // The constructor ends by marking the binding dirty through invalidateAll(), which also calls requestRebind().
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Only clears the flag; no view is written, so the player views keep their inflated
         // state.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any value other than 0, whether the initial -1 or the 1 set by invalidateAll(), reports
         // pending work.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // Called after the lock is released, so scheduling the rebind does not hold this object's
      // monitor.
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
