/*
 * Wraps the single thumbnail view of a photo grid cell for data binding. inflate builds the cell
 * from item_photo. Construction places the image in slot 1 of a two-slot array, with the root
 * ConstraintLayout in slot 0, then tags the root with this binding and queues a rebind that only
 * resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weltatra.videoeditor.screenrecorder.R;

/**
 * A screenshot in the photo grid. Layout item_photo; no variables are bound.
 */
public final class ItemPhotoBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Starts at -1 so the cell reports pending bindings until executeBindings has run once.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivThumbnail, 1);
  }

  public ItemPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and ivThumbnail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivThumbnail = (ImageView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false for attachToRoot when a list adapter creates cells, so the list attaches them
    // itself.
    return inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist; every id is accepted and dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
