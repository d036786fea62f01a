package com.weltatra.videoeditor.screenrecorder.ui.component.processing;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import app.util.provider.b_2;
import processing.ProcessingContextListener;

public abstract class Hilt_ProcessingActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  /**
   * Per-instance lock; volatile on componentManager keeps the unlocked null check from seeing a
   * partly built object.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ProcessingActivity() {
    super();
    addOnContextAvailableListener(new ProcessingContextListener(this));
  }

  @Override
  public final Object m() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so only one manager is ever created.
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
