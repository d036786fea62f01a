package com.weltatra.videoeditor.screenrecorder.ui.component.one_file_picker;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import filepicker.OneFilePickerContextListener;
import app.util.provider.b_2;

/**
 * Binding type is left open, so the concrete screen chooses its binding.
 */
public abstract class Hilt_OneFilePickerActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OneFilePickerActivity() {
    super();
    // Registered in the constructor, before onCreate dispatches context-available listeners.
    addOnContextAvailableListener(new OneFilePickerContextListener(this));
  }

  @Override
  public final Object m() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check under the lock prevents two racing first calls from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a(this);
        }
      }
    }
    return componentManager.m();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return jj.a.a(
        this, super.getDefaultViewModelProviderFactory());
  }
}
