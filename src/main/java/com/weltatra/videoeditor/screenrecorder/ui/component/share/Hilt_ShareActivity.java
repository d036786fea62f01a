/*
 * Hooks the share screen into Hilt through BaseActivity. A ShareInjector is attached in the
 * constructor as a context-available listener, which puts it in place ahead of onCreate. Component
 * lookups share one lazily created ActivityComponentManager.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.share;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.share.ShareInjector;

public abstract class Hilt_ShareActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ShareActivity() {
    super();
    addOnContextAvailableListener(new ShareInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Only a null field leads into the lock. The inner recheck means a second thread released from
    // the lock keeps the manager the first thread already stored.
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
    // Returns Hilt's factory with the inherited one as delegate; final, so it cannot be
    // overridden.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
