package com.weltatra.videoeditor.screenrecorder.ui.component.tutorial;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import app.util.provider.b_2;
import onboarding.OnBoardingContextListener;

public abstract class Hilt_OnBoardingActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  /**
   * Per-instance lock; volatile on componentManager ensures the unlocked check sees a fully built
   * object.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OnBoardingActivity() {
    super();
    addOnContextAvailableListener(new OnBoardingContextListener(this));
  }

  @Override
  public final Object m() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check under the lock stops racing first calls from creating two managers.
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
