/*
 * Holds the fifteen views of the settings dialog layout as typed fields. The public constructor
 * maps them by id into a sixteen-slot array. The private one casts each slot into its field in the
 * same order, clears the root's tag, tags the root with this binding and marks the binding dirty.
 * Nothing is bound, so the dirty-flag methods only track and clear one bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.weltatra.videoeditor.screenrecorder.R;

/**
 * The mode dialog: an enable/disable switch pair and the mode options with their frames. Layout alert_settings_camera; no variables are bound.
 */
public final class AlertSettingsCameraBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The first six fields form two groups of row, icon and title: the enable group first, then the
   * disable group.
   */
  @NonNull
  public final LinearLayout BtnEnableSwitch;

  @NonNull
  public final ImageView BtnIconSwitch;

  @NonNull
  public final TextView TitleRadio;

  @NonNull
  public final LinearLayout BtnDisableSwitch;

  @NonNull
  public final ImageView BtnIconSwitchDisable;

  @NonNull
  public final TextView TitleRadioSwitch;

  /**
   * FrameRadio, with BtnRadio and BtnOn, comes before FrameRadioSwitch; the slot numbers in the
   * static block follow this field order.
   */
  @NonNull
  public final LinearLayout FrameRadio;

  @NonNull
  public final ImageView BtnRadio;

  @NonNull
  public final TextView BtnOn;

  @NonNull
  public final LinearLayout FrameRadioSwitch;

  @NonNull
  public final TextView BtnSwitch;

  @NonNull
  public final TextView BtnOff;

  @NonNull
  public final TextView BtnRadioSwitch;

  @NonNull
  public final TextView BtnBack;

  @NonNull
  public final TextView BtnDone;

  /**
   * -1 means all bits are dirty until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.BtnEnableSwitch, 1);
    sViewsWithIds.put(R.id.BtnIconSwitch, 2);
    sViewsWithIds.put(R.id.TitleRadio, 3);
    sViewsWithIds.put(R.id.BtnDisableSwitch, 4);
    sViewsWithIds.put(R.id.BtnIconSwitchDisable, 5);
    sViewsWithIds.put(R.id.TitleRadioSwitch, 6);
    sViewsWithIds.put(R.id.FrameRadio, 7);
    sViewsWithIds.put(R.id.BtnRadio, 8);
    sViewsWithIds.put(R.id.BtnOn, 9);
    sViewsWithIds.put(R.id.FrameRadioSwitch, 10);
    sViewsWithIds.put(R.id.BtnSwitch, 11);
    sViewsWithIds.put(R.id.BtnOff, 12);
    sViewsWithIds.put(R.id.BtnRadioSwitch, 13);
    sViewsWithIds.put(R.id.BtnBack, 14);
    sViewsWithIds.put(R.id.BtnDone, 15);
  }

  public AlertSettingsCameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus fifteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  /**
   * The root slot is cast to LinearLayout, so the layout's root must be a LinearLayout, unlike the
   * ConstraintLayout roots of the other bindings here.
   */
  private AlertSettingsCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: no observable values are watched, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    this.BtnEnableSwitch = (LinearLayout) bindings[1];
    this.BtnIconSwitch = (ImageView) bindings[2];
    this.TitleRadio = (TextView) bindings[3];
    this.BtnDisableSwitch = (LinearLayout) bindings[4];
    this.BtnIconSwitchDisable = (ImageView) bindings[5];
    this.TitleRadioSwitch = (TextView) bindings[6];
    this.FrameRadio = (LinearLayout) bindings[7];
    this.BtnRadio = (ImageView) bindings[8];
    this.BtnOn = (TextView) bindings[9];
    this.FrameRadioSwitch = (LinearLayout) bindings[10];
    this.BtnSwitch = (TextView) bindings[11];
    this.BtnOff = (TextView) bindings[12];
    this.BtnRadioSwitch = (TextView) bindings[13];
    this.BtnBack = (TextView) bindings[14];
    this.BtnDone = (TextView) bindings[15];
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the library return it again for the same view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Asks the framework to run executeBindings later; here that only clears the flag.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
