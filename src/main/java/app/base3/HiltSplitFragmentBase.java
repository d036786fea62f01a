/*
 * Base for data-binding fragments that join Hilt injection by hand. It lazily creates one
 * FragmentComponentManager and wraps the host context so Hilt can resolve the fragment's
 * component. On attach it injects once, by casting that component to SplitComponentInjector.
 * getContext, layout inflation and the default ViewModel factory are overridden to use Hilt-aware
 * versions, so views and ViewModels created through this fragment see the injected graph.
 */
package app.base3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.util.provider.ComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSplitFragmentBase<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements ComponentProvider {
    public final Object lock = new Object();
    /**
     * Volatile, so the double-checked creation in get publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when the get-context fix flag is disabled. In that case getContext keeps returning the
     * wrapper after the fragment loses its host context.
     */
    public boolean contextReady;

    /**
     * Guards injection, because one attach runs both onAttach overloads and each of them tries to
     * inject.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * @return The component managed by this.
     */
    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Called when the Fragment is attached.
     *
     * @param context The context the Fragment is being attached to.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            // Set first, so whichever overload runs second skips injection.
            injected = true;
            ((SplitComponentInjector) get()).inject();
        }
    }

    // Inflated views get the Hilt fragment context instead of the plain one.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that Hilt-annotated ViewModels are built by Hilt, and all
        // others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    public final void initComponentContext() {
        // Built once. Later calls keep the first wrapper and the first flag value.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException if an earlier attach built the wrapper for a different
        // activity, because that wrapper would still point at the old host.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((SplitComponentInjector) get()).inject();
        }
    }
}
