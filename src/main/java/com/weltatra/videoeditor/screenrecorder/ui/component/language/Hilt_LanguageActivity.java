/*
 * Prepares the language screen for Hilt injection on top of BaseActivity. A
 * LanguageContextListener is attached in the constructor, so it is registered before the activity
 * receives a context. The component manager is created once, on first demand, and then reused.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.language;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import language.LanguageContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LanguageActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LanguageActivity() {
    super();
    addOnContextAvailableListener(new LanguageContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Fast path without the lock once componentManager is set; volatile makes that write visible
    // to other threads, and the recheck inside the lock prevents a second manager.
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
    // The superclass factory becomes the delegate inside Hilt's factory; final stops subclasses
    // from overriding this.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
