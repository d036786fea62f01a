/*
 * Binds a clip row's thumbnail and duration views to typed fields. Rows are made through inflate,
 * which passes the item_edit_video layout to inflateInternal with the default binding component.
 * Construction maps the two views by id into three slots, fills the fields and marks the binding
 * dirty. Since nothing is bound, rebinding only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.weltatra.videoeditor.screenrecorder.R;

/**
 * A clip in the editor's clip strip: its thumbnail and duration. Layout item_edit_video; no variables are bound.
 */
public final class ItemEditVideoBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView durationText;

  /**
   * -1 marks all bits dirty until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is left to the root ConstraintLayout, so the views start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.durationText, 2);
  }

  public ItemEditVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemEditVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imageView = (ShapeableImageView) bindings[1];
    this.durationText = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * With attachToRoot true, the row is added to root at once; a RecyclerView adapter passes false
   * and lets the list attach it.
   */
  @NonNull
  public static ItemEditVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_edit_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a rebind does, since no expressions are bound.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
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
