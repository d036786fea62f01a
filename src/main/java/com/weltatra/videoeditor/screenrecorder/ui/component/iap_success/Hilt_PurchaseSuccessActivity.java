/*
 * Gives the purchase-success screen its Hilt wiring on top of BaseActivity. The constructor
 * registers a PurchaseSuccessInjector as a context-available listener. It is added before any
 * lifecycle call, so the listener is in place when the context first exists. Later calls share one
 * lazily built component manager.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.iap_success;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.purchase.inject.PurchaseSuccessInjector;

public abstract class Hilt_PurchaseSuccessActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PurchaseSuccessActivity() {
    super();
    addOnContextAvailableListener(new PurchaseSuccessInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked volatile read skips locking once the manager exists; the second check under the
    // lock stops two racing first callers from each creating one.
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
    // Final, so subclasses keep Hilt's factory, which wraps the superclass factory as its
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
