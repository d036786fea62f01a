/*
 * Provides Hilt support for the storage-permission screen on top of BaseActivity. During
 * construction, a StoragePermissionContextListener is added to the context-available callbacks, so
 * it is attached before the activity starts its lifecycle. generatedComponent returns the
 * component of one manager, made on demand.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.storage_permission;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import storagepermission.StoragePermissionContextListener;

public abstract class Hilt_StoragePermissionActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_StoragePermissionActivity() {
    super();
    addOnContextAvailableListener(new StoragePermissionContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Locking happens only while no manager exists. The check repeated inside the lock means a
    // thread that lost the race sees the stored manager and does not overwrite it, which keeps one
    // component per activity.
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
    // Hilt's activity factory wraps the inherited default factory, and final prevents subclasses
    // from substituting another.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
