/*
 * Gives the transparent screen Hilt wiring directly on AppCompatActivity, without BaseActivity or
 * a binding type. The constructor registers a TransparentContextListener for when the context
 * becomes available, before onCreate. Component requests go through one lazily built manager.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.transparent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import transparent.TransparentContextListener;

public abstract class Hilt_TransparentActivity extends AppCompatActivity
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_TransparentActivity() {
    super();
    addOnContextAvailableListener(new TransparentContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock keeps creation to one manager when first calls race,
    // and the volatile field lets later calls read it without locking.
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
    // Final override that hands the default factory from AppCompatActivity to Hilt as its
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
