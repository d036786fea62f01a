package com.weltatra.videoeditor.screenrecorder.ui.component.record_success;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import app.util.provider.b_2;
import app.json.RecordSuccessInjector;

public abstract class Hilt_RecordSuccessActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_RecordSuccessActivity() {
    super();
    // Added in the constructor so the listener already exists when onCreate makes the context
    // available.
    addOnContextAvailableListener(new RecordSuccessInjector(this));
  }

  @Override
  public final Object m() {
    // Unlocked read is the fast path once the manager is set.
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so concurrent first calls still create one manager.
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
