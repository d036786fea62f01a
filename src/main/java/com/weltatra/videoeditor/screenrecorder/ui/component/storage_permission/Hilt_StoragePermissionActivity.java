package com.weltatra.videoeditor.screenrecorder.ui.component.storage_permission;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import app.util.provider.b_2;
import storagepermission.StoragePermissionContextListener;

/**
 * Binding type is left open, so the concrete screen chooses its binding.
 */
public abstract class Hilt_StoragePermissionActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_StoragePermissionActivity() {
    super();
    // Registered in the constructor, before onCreate dispatches context-available listeners.
    addOnContextAvailableListener(new StoragePermissionContextListener(this));
  }

  @Override
  public final Object m() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so concurrent first calls still yield exactly one manager
        // per activity.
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
