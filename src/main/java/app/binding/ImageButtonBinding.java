/*
 * Concrete ButtonLayoutBinding that maps a 3-slot array, passes slot 0 to the base class as
 * container, keeps one dirty bit under the instance lock, and registers itself on the root view so
 * the binding can be looked up from that view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageButtonBinding extends ButtonLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public ImageButtonBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImageButtonBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, (LinearLayout) bindings[0]);
    this.mDirtyFlags = -1L;
    // container came from slot 0 through its binding tag, which is cleared here now that the view
    // is held.
    this.container.setTag(null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The lock keeps executeBindings(), hasPendingBindings() and invalidateAll() consistent when called from different threads.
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
      // Besides the -1 set in the constructor and the 0 written by executeBindings, 1 is the only
      // dirty value this class writes.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    // These two ids fill slots 1 and 2 of the three-slot array given to mapBindings.
    sViewsWithIds.put(2131362435, 1);
    sViewsWithIds.put(2131362049, 2);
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
