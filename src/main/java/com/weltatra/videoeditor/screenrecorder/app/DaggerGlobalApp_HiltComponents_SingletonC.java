/*
 * Wires Hilt's components as a chain of builders. builder() takes an ApplicationContextModule, and
 * build() makes the singleton component, which injects the application and hands out
 * activity-retained builders. Each retained component keeps one lifecycle object and builds
 * activity components, and each activity component builds fragment components. Activity and
 * fragment components both get their view model factory from viewModelFactories(), whose view
 * model components supply an empty provider map. Each builder's required argument must be set
 * before build(), or build() throws.
 */
package com.weltatra.videoeditor.screenrecorder.app;

import com.weltatra.videoeditor.screenrecorder.ui.component.capture_success.CaptureSuccessActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.capture_success.Hilt_CaptureSuccessActivity_GeneratedInjector;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.banner.ComponentInjector;
import app.base3.FrameComponentInjector;
import app.base3.SplitComponentInjector;
import app.base3.TrimComponentInjector;
import app.json.RecordSuccessComponent;
import app.purchase.inject.PurchaseSuccessInjection;
import app.setting.Injectable;
import app.ui.dispatch.AllowPopupComponent;
import app.ui.listeners.InjectionCallback;


import com.weltatra.videoeditor.screenrecorder.ui.component.faq.AnswerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.faq.FAQActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.faq.Hilt_AnswerActivity_GeneratedInjector;
import com.weltatra.videoeditor.screenrecorder.ui.component.faq.Hilt_FAQActivity_GeneratedInjector;
import com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup.AllowPopupActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup.Hilt_AllowPopupActivity_GeneratedInjector;
import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.AudioSettingActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.Hilt_AudioSettingActivity_GeneratedInjector;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.Hilt_CompressVideoActivity_GeneratedInjector;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.Hilt_EditVideoActivity_GeneratedInjector;
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.FilePickerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.Hilt_FilePickerActivity_GeneratedInjector;
import com.weltatra.videoeditor.screenrecorder.ui.component.iap.IAPActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.iap.Hilt_IAPActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

import injection.GlobalApp_GeneratedInjector;

import java.util.Collections;
import java.util.Set;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's Hilt component tree, written out as Dagger would generate it from Hilt's component
 * declarations: singleton, activity-retained, activity, fragment and view-model components. Only
 * the application has an injected member (the WorkManager worker factory); the activities and
 * fragments inject nothing, so their injection entry points do nothing, and no view model is
 * keyed for Hilt (all of them are built by the default factory).
 */
public final class DaggerGlobalApp_HiltComponents_SingletonC {
  /**
   * Never instantiated; the component tree is reached only through builder().
   */
  private DaggerGlobalApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty builder, so the module must be supplied on every one before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Read only so build() can check it was supplied; SingletonCImpl is constructed without it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Returns this for chaining; a second call replaces the module given earlier, and null is
     * accepted here but then fails in build().
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      this.applicationContextModule = module;
      return this;
    }

    /**
     * Every call makes a new SingletonCImpl, each with its own HiltWorkerFactory, so repeated
     * builds don't share a factory.
     */
    public Object build() {
      // A missing module throws IllegalStateException naming ApplicationContextModule, e.g.
      // builder().build() fails while builder().applicationContextModule(m).build() succeeds.
      if (applicationContextModule == null) {
        throw new IllegalStateException(ApplicationContextModule.class.getCanonicalName() + " must be set");
      }
      return new SingletonCImpl();
    }
  }

  /**
   * The application-wide component: it owns the single worker factory made when it is constructed,
   * copies it into GlobalApp on injection and gives out builders for activity-retained components.
   */
  static final class SingletonCImpl implements GeneratedComponent, GlobalApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    // No worker is declared with @HiltWorker, so the factory's map of worker factories is empty.
    private final HiltWorkerFactory workerFactory =
        WorkerFactoryModule_ProvideFactoryFactory.provideFactory(Collections.emptyMap());

    // No module disables the fragment getContext() fix.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public void injectGlobalApp(GlobalApp app) {
      // Every call assigns the same factory instance, so the application's field points at this
      // component's factory.
      app.workerFactory = workerFactory;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // The retained builder has a single build method, so the constructor reference implements
      // it; each build creates a new ActivityRetainedCImpl with its own lifecycle.
      return ActivityRetainedCImpl::new;
    }
  }

  /**
   * Holds a lifecycle object and builds activity components, which share no state with it.
   */
  static final class ActivityRetainedCImpl implements GeneratedComponent, ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Created once when the component is made and returned by every later
     * getActivityRetainedLifecycle call.
     */
    private final ActivityRetainedLifecycle lifecycle =
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A fresh builder per call; the activity must be set before build(), though ActivityCImpl
      // takes no arguments and keeps no reference to it.
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          this.activity = activity;
          // Returns the same builder for chaining; a later call replaces the activity.
          return this;
        }

        @Override
        public ActivityComponent build() {
          // Building without calling activity(...) first, or after passing null, throws
          // IllegalStateException naming Activity.
          if (activity == null) {
            throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
          }
          return new ActivityCImpl();
        }
      };
    }
  }

  /**
   * Carries no fields: it implements every activity's injector and the app's injection interfaces
   * so the component can be cast to each of them, and each of those methods does nothing.
   */
  static final class ActivityCImpl implements GeneratedComponent, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      Injectable, InjectionCallback, ComponentInjector, RecordSuccessComponent,
      PurchaseSuccessInjection, AllowPopupComponent,
      Hilt_FAQActivity_GeneratedInjector, Hilt_AnswerActivity_GeneratedInjector,
      Hilt_CaptureSuccessActivity_GeneratedInjector,
      Hilt_AllowPopupActivity_GeneratedInjector, Hilt_AudioSettingActivity_GeneratedInjector, Hilt_CompressVideoActivity_GeneratedInjector,
      Hilt_EditVideoActivity_GeneratedInjector, Hilt_FilePickerActivity_GeneratedInjector, Hilt_IAPActivity_GeneratedInjector {
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new factory on each call, built by viewModelFactories().
      return viewModelFactories();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Same pattern as the activity builder: fragment(...) must come before build(), and each
      // build gives a new FragmentCImpl holding no reference to the fragment.
      return new FragmentComponentBuilder() {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponent build() {
          if (fragment == null) {
            // Reached when build() runs with no fragment set or with null passed to fragment(...).
            throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
          }
          return new FragmentCImpl();
        }
      };
    }

    // The activities have no injected members.
    @Override
    public void inject() {
    }

    @Override
    public void onInjectionReady() {
    }

    /**
     * The per-activity injectors below are all empty, so calling them leaves every field of the
     * activity as it was.
     */
    @Override
    public void injectFAQActivity(FAQActivity activity) {
    }

    @Override
    public void injectAnswerActivity(AnswerActivity activity) {
    }

    @Override
    public void injectCaptureSuccessActivity(CaptureSuccessActivity activity) {
    }

    @Override
    public void injectAllowPopupActivity(AllowPopupActivity activity) {
    }

    @Override
    public void injectAudioSettingActivity(AudioSettingActivity activity) {
    }

    @Override
    public void injectCompressVideoActivity(CompressVideoActivity activity) {
    }

    @Override
    public void injectEditVideoActivity(EditVideoActivity activity) {
    }

    @Override
    public void injectFilePickerActivity(FilePickerActivity activity) {
    }

    @Override
    public void injectIAPActivity(IAPActivity activity) {
    }
  }

  /**
   * Like ActivityCImpl it holds nothing, implements its fragment injectors as no-ops and supplies
   * the same kind of view model factory.
   */
  static final class FragmentCImpl implements GeneratedComponent, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      Injectable, TrimComponentInjector, SplitComponentInjector, FrameComponentInjector {
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Not shared with the activity's factory; each call builds its own through
      // viewModelFactories().
      return viewModelFactories();
    }

    // The fragments have no injected members.
    @Override
    public void inject() {
    }
  }

  /** No view model is keyed for Hilt, so every one goes to the default factory. */
  static DefaultViewModelFactories.InternalFactoryFactory viewModelFactories() {
    // Each call creates a new InternalFactoryFactory and a new anonymous view model builder, so no
    // two callers share one.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        Collections.<String>emptySet(), new ViewModelComponentBuilder() {
          @Override
          public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // The handle is ignored and the builder returned for chaining; ViewModelCImpl is built
            // without it.
            return this;
          }

          @Override
          public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
          }

          @Override
          public ViewModelComponent build() {
            // Every build gives a new ViewModelCImpl, independent of the handle or lifecycle
            // passed in.
            return new ViewModelCImpl();
          }
        });
  }

  /**
   * Only supplies the view model map that HiltViewModelFactory reads.
   */
  static final class ViewModelCImpl implements GeneratedComponent, ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // An empty map, so a lookup of any view model key finds no provider.
      return Collections.emptyMap();
    }
  }
}
