package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import carbon.widget.TextView;

/**
 * Uses nine slots: the root at 0 plus eight id-mapped views, but only three of them reach fields
 * in the base class.
 */
public final class ItemBinding extends HeaderBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // The constructor reads these slots at fixed indices, so an id moved here must move there as
      // well.
      sViewsWithIds.put(2131362983, 1);
      sViewsWithIds.put(2131362984, 2);
      sViewsWithIds.put(2131362038, 3);
      sViewsWithIds.put(2131362539, 4);
      sViewsWithIds.put(2131363085, 5);
      sViewsWithIds.put(2131363104, 6);
      sViewsWithIds.put(2131362505, 7);
      sViewsWithIds.put(2131362043, 8);
   }

   public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
      // By position, slot 3 becomes the base's titleText and slot 8 becomes subtitleText.
      TextView labelDescription = (TextView)bindings[3];
      TextView labelTitle = (TextView)bindings[8];
      ImageView image = (ImageView)bindings[7];
      // The ConstraintLayout at slot 4, not the root at slot 0, becomes the base rootLayout.
      ConstraintLayout header = (ConstraintLayout)bindings[4];
      android.widget.TextView four = (android.widget.TextView)bindings[1];
      android.widget.TextView five = (android.widget.TextView)bindings[2];
      android.widget.TextView six = (android.widget.TextView)bindings[5];
      android.widget.TextView seven = (android.widget.TextView)bindings[6];
      super(bindingComponent, root, labelDescription, labelTitle, header);
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R$id.dataBinding, this);
      this.r();
   }

   @Override
   public final void m() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean p() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void r() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.v();
   }
}
