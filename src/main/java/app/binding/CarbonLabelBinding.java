/*
 * Concrete binding that maps a three-slot layout (a LinearLayout plus title and value views) into
 * the fields of TextPairBaseBinding and tracks a single dirty bit. The constructor maps views,
 * clears the slot 0 binding tag, registers itself on the root and schedules a first rebind;
 * executeBindings writes no view values and only clears the bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

public final class CarbonLabelBinding extends TextPairBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public CarbonLabelBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array: the two ids in sViewsWithIds land in slots 1 and 2, and
    // slot 0 is filled through its binding tag.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CarbonLabelBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, (TextView) bindings[1], (android.widget.TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the bit to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
    sViewsWithIds.put(2131362037, 1);
    sViewsWithIds.put(2131363075, 2);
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
