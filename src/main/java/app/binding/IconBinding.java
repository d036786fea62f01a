/*
 * Binds a two-slot layout: the root LinearLayout in slot 0 and, looked up by id, the ImageView in
 * slot 1 that ImageOnlyBinding keeps as imageView. The dirtyFlags mark follows a set, clear and
 * test cycle: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class IconBinding extends ImageOnlyBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1;

  public IconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 sizes the slot array for slots 0 and 1; no included layouts are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so the library can find it from the view.
    root.setTag(R.id.dataBinding, this);
    // Called last so a new binding starts with a pending rebind.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the mark is cleared; no values are written to the views.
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
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362475, 1);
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
