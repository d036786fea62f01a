/*
 * Maps a four-slot layout into GalleryBinding's ImageView and RecyclerView. VIEW_IDS finds slots 1
 * to 3 by id, and the root in slot 0 is found by tag. The dirtyFlags mark is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings; nothing else is bound, so a rebind
 * only resets the mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

public final class RecyclerCardBinding extends GalleryBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1;

  public RecyclerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 sizes the slot array for slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed as the carbon ImageView and slot 3 as the RecyclerView; the casts fail if
    // the layout holds other view types at those ids.
    super(bindingComponent, root, (ImageView) bindings[2], (RecyclerView) bindings[3]);
    // mapped view that is type-checked but not kept as a field
    LinearLayout layout = (LinearLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so the library can find it from the view.
    root.setTag(R.id.dataBinding, this);
    // Last step, so construction leaves the binding marked as pending.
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
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  static {
    // The slot numbers here must agree with the indexes read in the constructor.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362560, 1);
    VIEW_IDS.put(2131362471, 2);
    VIEW_IDS.put(2131362798, 3);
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
