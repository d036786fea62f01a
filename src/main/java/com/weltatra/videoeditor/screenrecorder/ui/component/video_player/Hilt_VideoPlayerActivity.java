/*
 * Base for the video player activity that supplies its Hilt component. The component manager is
 * created lazily on the first generatedComponent call and shared afterwards. An
 * ActivityInjectListener is registered at construction, and view models get Hilt's default
 * factory.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.video_player;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.banner.ActivityInjectListener;

public abstract class Hilt_VideoPlayerActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock object that guards only the first creation of componentManager.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_VideoPlayerActivity() {
    super();
    // Added in the constructor so the listener already exists when onCreate makes the context
    // available.
    addOnContextAvailableListener(new ActivityInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so concurrent first calls still create one manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity's own default factory is passed in as the delegate of the factory Hilt returns.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
