/*
 * Equips the single-file picker screen with Hilt plumbing over BaseActivity. The constructor
 * registers a OneFilePickerContextListener to be called once the context becomes available, before
 * onCreate completes. generatedComponent creates its manager only on the first request and returns
 * that same manager's component afterward.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.one_file_picker;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import filepicker.OneFilePickerContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OneFilePickerActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OneFilePickerActivity() {
    super();
    addOnContextAvailableListener(new OneFilePickerContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // componentManager is volatile, so this unlocked read sees a fully assigned manager. The inner
    // check under the lock means concurrent first calls still create only one instance.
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
    // Because this method is final, subclasses cannot override it, and view models are created
    // through Hilt with the inherited factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
