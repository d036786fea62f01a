package com.weltatra.videoeditor.screenrecorder.ui.component.language;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import language.LanguageContextListener;
import app.util.provider.b_2;

public abstract class Hilt_LanguageActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Listener added in the constructor so it is in place before onCreate dispatches it.
   */
  public Hilt_LanguageActivity() {
    super();
    addOnContextAvailableListener(new LanguageContextListener(this));
  }

  @Override
  public final Object m() {
    // Fast path without locking once the manager exists; after that, only reads happen.
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so at most one manager is ever created per activity.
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
