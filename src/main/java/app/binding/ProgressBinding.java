/*
 * Concrete progress binding for a two-slot layout in which slot 0 is a LinearLayout and slot 1,
 * found by the progress_bar id, is the ProgressBar. It clears slot 0's binding tag, registers
 * itself on the root view, and keeps one dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.videoeditor.screenrecorder.R;

public final class ProgressBinding extends ProgressBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public ProgressBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ProgressBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, (LinearLayout) bindings[0], (ProgressBar) bindings[1]);
    this.mDirtyFlags = -1L;
    // this.root is the LinearLayout field from slot 0, while the next line uses the root View
    // parameter; dropping this. would clear the parameter's tag instead.
    this.root.setTag(null);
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
    // The only id-mapped view, placed in slot 1 of the two-slot array.
    sViewsWithIds.put(R.id.progress_bar, 1);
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
