package com.weltatra.videoeditor.screenrecorder.ui.component.share;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import app.util.provider.b_2;
import app.ui.share.ShareInjector;

public abstract class Hilt_ShareActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ShareActivity() {
    super();
    // Constructor registration guarantees the listener exists before onCreate dispatches
    // context-available listeners.
    addOnContextAvailableListener(new ShareInjector(this));
  }

  @Override
  public final Object m() {
    // Double-checked lazy creation: the manager is built on the first call and never replaced
    // afterwards.
    if (componentManager == null) {
      synchronized (componentLock) {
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
