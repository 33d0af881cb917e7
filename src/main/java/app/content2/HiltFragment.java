/*
 * Base fragment that wires Hilt dependency injection into its subclasses. On attach it first
 * builds a context wrapper bound to this fragment, then injects members once. Both getContext and
 * the layout inflater hand out that wrapper, so anything built from them can reach the fragment's
 * component. The component manager is created lazily under a lock and shared by all callers.
 */
package app.content2;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Wrapper around the host context; setupComponentManager creates it once, and getContext
     * returns it from then on.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read from the Hilt flag during setup; when true, getContext keeps returning the wrapper even
     * while the fragment has no host context.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerImpl;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManagerImpl == null) {
            synchronized (componentLock) {
                if (componentManagerImpl == null) {
                    componentManagerImpl = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerImpl.generatedComponent();
    }

    public final void setupComponentManager() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectMembers() {
        // The flag is set before any work so that a second attach, through either onAttach
        // overload, does not inject again.
        if (!injected) {
            injected = true;
            ContentComponent componentContent = (ContentComponent) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is a BaseFragment.
            BaseFragment baseFragment = (BaseFragment) this;
            componentContent.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupComponentManager();
        injectMembers();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentManager;
        // Throws IllegalStateException when a fragment that already has a wrapper is attached to a
        // different activity, because the wrapper still points at the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        injectMembers();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        setupComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
