/*
 * Base for Hilt-injected data-binding fragments: it wraps the fragment's context, builds the
 * FragmentComponentManager on first use and runs inject() once on attach. Both onAttach overloads
 * share the injected flag, so whichever runs first injects and the other skips; getContext and the
 * layout inflater both hand out the wrapper, not the raw context.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseBindingFragment;

public abstract class BaseHiltFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injectable;
    /**
     * volatile so a thread that sees a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final Context getContext() {
        // With no base context and injectable false, null is returned as for a detached fragment;
        // otherwise the cached wrapper is returned.
        if (super.getContext() == null && !injectable) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock){
                // Checked again under the lock so two threads racing past the first check cannot
                // each build a manager.
                if (componentManager == null)componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if(!injected){
            injected = true;
            ((Injectable) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment receive the
        // wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // injectable holds whether the Hilt get-context fix is disabled, read from the context
            // at the moment the wrapper is first made.
            injectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching; attaching to a
        // different activity throws IllegalStateException with the message given.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if(!injected){
            injected = true;
            ((Injectable) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
