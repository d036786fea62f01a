/*
 * Adds Hilt support to the image viewer screen above BaseActivity. Construction hooks an
 * ImageViewerContextListener into the context-available callbacks before onCreate runs. Callers of
 * generatedComponent all share a single ActivityComponentManager made on demand.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import app.adapter.ImageViewerContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ImageViewerActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ImageViewerActivity() {
    super();
    addOnContextAvailableListener(new ImageViewerContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: after the first call the volatile field is read without locking. If
    // two threads arrive first together, the inner check under componentLock lets only one build
    // the manager.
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
    // Hilt's activity factory is built around the superclass's default factory, and final keeps
    // subclasses from replacing it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
