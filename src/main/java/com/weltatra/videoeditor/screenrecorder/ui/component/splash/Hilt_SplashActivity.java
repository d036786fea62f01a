/*
 * Adds Hilt wiring to the splash screen above BaseActivity. The constructor registers a
 * SplashContextListener, so the listener is in place before the activity gets its context and runs
 * when it does. A single ActivityComponentManager is built on first request and then reused.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.splash;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import splash.SplashContextListener;

public abstract class Hilt_SplashActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    addOnContextAvailableListener(new SplashContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Once set, the volatile field is read without locking. Rechecking under componentLock stops
    // two simultaneous first calls from creating separate managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is handed to Hilt as the fallback; final keeps this routing
    // fixed in subclasses.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
