/*
 * Injects CompressVideoActivity through Hilt once a context is available, and gives its
 * ViewModelProvider a Hilt-aware factory. Injection and the factory share the activity component
 * from generatedComponent, which creates one ActivityComponentManager per instance the first time
 * it is needed.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.compress_video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CompressVideoActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CompressVideoActivity() {
    // Runs when androidx dispatches context availability at the start of onCreate, so the
    // activity's injected fields are set before its own onCreate logic. The flag blocks a second
    // injection, and the cast requires a CompressVideoActivity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          Hilt_CompressVideoActivity_GeneratedInjector compressVideoActivity_GeneratedInjector = ((Hilt_CompressVideoActivity_GeneratedInjector) generatedComponent());
          CompressVideoActivity compressVideoActivity = (CompressVideoActivity) Hilt_CompressVideoActivity.this;
          compressVideoActivity_GeneratedInjector.injectCompressVideoActivity(compressVideoActivity);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Only the first caller pays for the lock. The inner null check keeps two threads that both
    // saw null from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows about are built from the activity component; all others go to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
