/*
 * Injects AllowPopupActivity through Hilt once the activity has a context, and gives its
 * ViewModelProvider a Hilt-aware factory. Both paths reach the activity component through
 * generatedComponent, which builds one ActivityComponentManager per instance on first use.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AllowPopupActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AllowPopupActivity() {
    // androidx dispatches context-available listeners at the start of onCreate, so injected fields
    // are set before the subclass's onCreate code reads them. The cast throws unless the runtime
    // class is AllowPopupActivity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          Hilt_AllowPopupActivity_GeneratedInjector allowPopupActivity_GeneratedInjector = ((Hilt_AllowPopupActivity_GeneratedInjector) generatedComponent());
          AllowPopupActivity allowPopupActivity = (AllowPopupActivity) Hilt_AllowPopupActivity.this;
          allowPopupActivity_GeneratedInjector.injectAllowPopupActivity(allowPopupActivity);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later callers skip the lock, and the second
    // null check stops two threads from each creating a manager.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
