/*
 * Connects the processing screen to Hilt over BaseActivity. Registering a
 * ProcessingContextListener in the constructor places it ahead of the activity's creation, so it
 * fires once the context is available. One ActivityComponentManager, built on the first request,
 * serves all later component lookups.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.processing;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import processing.ProcessingContextListener;

public abstract class Hilt_ProcessingActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ProcessingActivity() {
    super();
    addOnContextAvailableListener(new ProcessingContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the field is null. The repeated check
    // inside it keeps a thread that waited on the lock from making a second manager.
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
    // Passes the default factory from the superclass to Hilt as its delegate; marked final.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
