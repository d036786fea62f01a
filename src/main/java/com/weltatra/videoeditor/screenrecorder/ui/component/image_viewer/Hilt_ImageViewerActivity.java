package com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import app.adapter.ImageViewerContextListener;
import app.util.provider.b_2;

/**
 * Keeps the binding type open, so the concrete screen chooses its binding.
 */
public abstract class Hilt_ImageViewerActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements b_2 {
  // Generated Component
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  /**
   * Per-instance lock; componentManager is volatile so the unlocked null check never sees a
   * half-built object.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ImageViewerActivity() {
    super();
    addOnContextAvailableListener(new ImageViewerContextListener(this));
  }

  @Override
  public final Object m() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check under the lock stops racing first calls from creating two managers.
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
