package com.weltatra.videoeditor.screenrecorder.ui.component.transparent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.util.provider.b_2;
import transparent.TransparentContextListener;

/**
 * Extends AppCompatActivity directly, not BaseActivity, so this class takes no binding type
 * parameter.
 */
public abstract class Hilt_TransparentActivity extends AppCompatActivity
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_TransparentActivity() {
    super();
    // Registered in the constructor, ahead of onCreate.
    addOnContextAvailableListener(new TransparentContextListener(this));
  }

  @Override
  public final Object m() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so only one manager is created.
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
