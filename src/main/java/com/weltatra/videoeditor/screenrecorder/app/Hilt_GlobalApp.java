/*
 * Sets up the app-wide Hilt component and injects GlobalApp's members when the application starts.
 * componentManager gets the component from a supplier that wraps this application in the context
 * module. generatedComponent hands that component out, and onCreate runs the injector before the
 * ads base class starts.
 */
package com.weltatra.videoeditor.screenrecorder.app;

import com.ads.control.application.AdsMultiDexApplication;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import injection.GlobalApp_GeneratedInjector;

public abstract class Hilt_GlobalApp extends AdsMultiDexApplication
    implements GeneratedComponentManager<Object> {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {

        @Override
        public Object get() {
          return DaggerGlobalApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_GlobalApp.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      // The flag is set before injecting, so a repeated onCreate call on the same instance skips
      // injection. The cast needs the runtime class to be GlobalApp, or it throws.
      injected = true;
      GlobalApp globalApp = (GlobalApp) this;
      ((GlobalApp_GeneratedInjector) componentManager.generatedComponent()).injectGlobalApp(globalApp);
    }
    // Injection comes first, so GlobalApp's injected members are already set when the superclass
    // startup code runs.
    super.onCreate();
  }
}
