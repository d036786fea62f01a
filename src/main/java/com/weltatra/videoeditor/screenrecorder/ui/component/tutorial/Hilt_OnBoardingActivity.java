/*
 * Hilt layer for the onboarding screen, built on BaseActivity. An OnBoardingContextListener is
 * registered in the constructor, so it is attached before onCreate and runs when the context
 * becomes available. A component manager is created on first use and shared by every later call.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.tutorial;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import onboarding.OnBoardingContextListener;

public abstract class Hilt_OnBoardingActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OnBoardingActivity() {
    super();
    addOnContextAvailableListener(new OnBoardingContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Fast unlocked path once the volatile field is set. Under the lock, the second null check
    // prevents duplicate creation when two threads make the first request together.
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
    // Wraps the superclass factory in Hilt's factory; final, so subclasses keep this behavior.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
