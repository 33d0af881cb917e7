/*
 * Base fragment that wires dependency injection into AccountSettingsFragment. Either onAttach
 * overload first wraps the host context, then runs a one-time injection step that fetches the
 * component lazily built by provideValue. getContext and onGetLayoutInflater return contexts
 * wrapped by FragmentComponentManager. The default view-model factory is wrapped by Hilt's.
 */
package app.settings.account;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import app.hilt2.HiltViewModelFactories;

import app.callbacks2.ValueProvider;
import app.auth.terms.DeleteSharedStatement;

public abstract class HiltSettingsFragment extends Fragment
        implements ValueProvider {

    // Lazily created and guarded by componentManagerLock
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;

    public boolean hostContextAvailable;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, while componentContext is still null. After that, it passes
        // only if the wrapper's activity is the one now being attached.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final Object provideValue() {
        // The volatile field lets the fast path skip the lock. The check repeated inside the lock
        // ensures only one manager is built even when threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // The wrapper is built once and keeps the first host context, and hostContextAvailable is
        // fixed at the same time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hostContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    private void injectFragmentMembers() {
        // Guarded by injected, which is set first, so the body runs once across both attach
        // overloads.
        if (!injected) {
            injected = true;
            // The component must implement DeleteSharedStatement and the instance must be an
            // AccountSettingsFragment, otherwise these casts throw ClassCastException.
            DeleteSharedStatement entryPoint = (DeleteSharedStatement) provideValue();
            AccountSettingsFragment fragment = (AccountSettingsFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and hostContextAvailable is false.
        // Otherwise it returns the wrapper, creating it on first use.
        if (super.getContext() == null && !hostContextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflator = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives inflated views the component-wrapped
        // context.
        return baseInflator.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflator, this));
    }
}
