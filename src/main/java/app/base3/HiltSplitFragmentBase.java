package app.base3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.i0_2;

import app.base.BaseBindingFragment;
import app.util.provider.ComponentProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for fragments that build a component lazily and inject once. Inflated views and
 * getContext() both get the wrapped context.
 */
public abstract class HiltSplitFragmentBase<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements ComponentProvider {
    public final Object lock = new Object();
    public volatile f_2 componentManager;
    public boolean contextReady;

    /**
     * Both onAttach overloads can run for one attach. This flag keeps inject() to a single call
     * per instance.
     */
    public boolean injected = false;

    public ViewComponentManager$FragmentContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Returns null only before any context exists. Once contextReady is set, the wrapper is
        // returned even after the host context is gone.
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
        // Double-checked locking. The volatile field plus the lock give exactly one manager per
        // fragment, even with concurrent get() calls.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.m();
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
            // Set before injecting, so a nested attach during inject() does not inject again.
            // get() must return a SplitComponentInjector, or the cast throws.
            injected = true;
            ((SplitComponentInjector) get()).inject();
        }
    }

    // Inflated views get the Hilt fragment context instead of the plain one.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final i0_2.b_2 getDefaultViewModelProviderFactory() {
        i0_2.b_2 defaultFactory = super.getDefaultViewModelProviderFactory();
        return jj.a.b(this, defaultFactory);
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager$FragmentContextWrapper(superContext, this);
            contextReady = hj.a.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on the first attach, or when the kept wrapper was made for this same activity.
        al.f_2.e(
                componentContext == null || f_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((SplitComponentInjector) get()).inject();
        }
    }
}
