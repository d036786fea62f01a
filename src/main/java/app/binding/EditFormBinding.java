/*
 * Concrete form binding over a ConstraintLayout: an 8-slot view map is built from seven listed ids
 * plus slot 0, and six mapped views, one EditText and five TextViews, are passed to
 * FormBaseBinding. A single dirty bit is set at construction and by invalidateAll, and
 * executeBindings clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EditFormBinding extends FormBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public EditFormBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    // The slot count 8 must exceed the highest index in sViewsWithIds, which is 7, or mapping that
    // view would fall outside the array.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, null, sViewsWithIds));
  }

  private EditFormBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 7 goes first and slot 1
    // last, so reordering the casts would bind the wrong views.
    super(_bindingComponent, root, (TextView) bindings[7], (TextView) bindings[5],
        (TextView) bindings[6], (EditText) bindings[2], (TextView) bindings[3],
        (TextView) bindings[1]);
    // All bits set; invalidateAll() below narrows it to 1.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Any nonzero value counts as pending. The lock pairs with the writes in executeBindings() and invalidateAll().
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings instead of running it inline.
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363096, 1);
    sViewsWithIds.put(2131362276, 2);
    sViewsWithIds.put(2131363066, 3);
    sViewsWithIds.put(2131362586, 4);
    sViewsWithIds.put(2131362044, 5);
    sViewsWithIds.put(2131362045, 6);
    sViewsWithIds.put(2131362042, 7);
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
