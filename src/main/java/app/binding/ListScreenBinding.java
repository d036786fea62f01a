/*
 * Concrete list-screen binding that maps seven slots, gives four of them to
 * ListContainerBaseBinding, and binds a nested view through NativeAdBinding when one is found. Its
 * dirty bit follows the same set, schedule and clear cycle as the sibling bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding extends ListContainerBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public ListScreenBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ListScreenBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Slot 0, a LinearLayout, becomes linearContainer, slot 1 containerAds, slot 5 the ImageView
    // and slot 6 the RecyclerView.
    super(_bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[5],
        (LinearLayout) bindings[0], (RecyclerView) bindings[6]);
    // Every bit is set first; invalidateAll() at the end of the constructor replaces this with 1.
    this.mDirtyFlags = -1L;
    // Slots 0 and 1 are absent from sViewsWithIds and were found by binding tags, which are
    // removed now that both views are held.
    this.containerAds.setTag(null);
    this.linearContainer.setTag(null);
    // A null slot 2 means mapBindings found no view there, and the nested bind is skipped.
    if (bindings[2] != null) {
      NativeAdBinding.bind((View) bindings[2]);
    }
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    // Four ids fill slots 3 to 6; slots 0 to 2 are left to tag mapping.
    sViewsWithIds.put(2131363018, 3);
    sViewsWithIds.put(2131363119, 4);
    sViewsWithIds.put(2131362432, 5);
    sViewsWithIds.put(2131362798, 6);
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
