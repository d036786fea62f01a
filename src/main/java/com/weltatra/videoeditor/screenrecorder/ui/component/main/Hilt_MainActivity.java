package com.weltatra.videoeditor.screenrecorder.ui.component.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import app.util.provider.b_2;
import mainscreen.MainContextListener;

public abstract class Hilt_MainActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  /**
   * Lock is per instance, so separate activities never contend; volatile makes the published
   * manager fully visible.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    addOnContextAvailableListener(new MainContextListener(this));
  }

  @Override
  public final Object m() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Inner check ensures concurrent first calls still create just one manager.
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
