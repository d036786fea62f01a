package com.weltatra.videoeditor.screenrecorder.ui.component.splash;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import app.util.provider.b_2;
import splash.SplashContextListener;

public abstract class Hilt_SplashActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  /**
   * Lock is per instance; the volatile field makes a manager published by one thread fully visible
   * to others.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    addOnContextAvailableListener(new SplashContextListener(this));
  }

  @Override
  public final Object m() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check under the lock stops two racing first calls from creating two managers.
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
