/*
 * Holds the one-file picker layout's seven views as typed fields for data binding. Construction
 * runs in two steps: the public constructor looks the views up by id into an eight-slot array, and
 * the private one casts each slot, clears the root's tag and marks everything dirty. No variables
 * or observable fields exist, so rebinding does nothing beyond resetting the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weltatra.videoeditor.screenrecorder.R;

/**
 * The one-file picker: back, the folder path, the file list, its empty and loading states and the banner. Layout activity_one_file_picker; no variables are bound.
 */
public final class ActivityOneFilePickerBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView icEmptyVideo;

  @NonNull
  public final TextView icEmptyImage;

  @NonNull
  public final FrameLayout frBanner;

  /**
   * -1 marks every bit dirty until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 7 follow the field order above; slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.tvPath, 2);
    sViewsWithIds.put(R.id.rvFiles, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.icEmptyVideo, 5);
    sViewsWithIds.put(R.id.icEmptyImage, 6);
    sViewsWithIds.put(R.id.frBanner, 7);
  }

  public ActivityOneFilePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven views; the null argument means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityOneFilePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnBack = (ImageView) bindings[1];
    this.tvPath = (TextView) bindings[2];
    this.rvFiles = (RecyclerView) bindings[3];
    this.progressBar = (ProgressBar) bindings[4];
    this.icEmptyVideo = (TextView) bindings[5];
    this.icEmptyImage = (TextView) bindings[6];
    this.frBanner = (FrameLayout) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flag to 1 and requests a rebind, which executeBindings later clears.
    invalidateAll();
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
      // True from construction until executeBindings clears the flag.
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
    // Accepts every variable id without storing anything, since the layout declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
