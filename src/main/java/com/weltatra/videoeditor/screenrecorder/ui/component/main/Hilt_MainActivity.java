/*
 * Wires the main screen into Hilt through BaseActivity. In the constructor, a MainContextListener
 * is added to the context-available callbacks, ahead of creation. Component requests go to a
 * single ActivityComponentManager that is created lazily and thread-safely.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import mainscreen.MainContextListener;

public abstract class Hilt_MainActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    addOnContextAvailableListener(new MainContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // A null check without the lock, then a second check under componentLock. A thread that waited
    // on the lock therefore finds the manager already built and does not replace it.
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
    // Final override returning Hilt's factory, with the inherited default factory handed in as its
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
