/*
 * Base fragment that connects a fragment to Hilt. It creates one FragmentComponentManager lazily
 * and wraps the host context, so getContext and views inflated here see the Hilt-aware wrapper.
 * Default view model creation goes through HiltViewModelFactories. Both onAttach overloads build
 * the wrapper and mark the fragment injected once, and the Activity overload also rejects
 * reattachment to a different activity.
 */
package app.ui.base3;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;


import app.hilt2.HiltViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.components.FragmentComponent;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initializeContextWrapper();

        // The flag lets the component lookup and type casts run only once, even if both onAttach
        // overloads run for one attach.
        if (!injected) {
            injected = true;
            // Checks the component and fragment types.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            RankingTabFragment fragment = (RankingTabFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;

        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // this one, so a fragment moved to a new activity fails checkState with
        // IllegalStateException.
        boolean valid = wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity;

        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContextWrapper();

        if (!injected) {
            injected = true;
            // Checks the component and fragment types.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            RankingTabFragment fragment = (RankingTabFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check under the lock stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // Built only once, so later calls keep the wrapper and flag taken from the first context
        // seen.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, so this returns null instead of the stale
        // wrapper; if the fix flag is disabled, the existing wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeContextWrapper();

        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        // The fragment's default factory is passed to the Hilt factory as its base.
        return HiltViewModelFactories.createFragmentFactory(this, base);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper wrapped = FragmentComponentManager.createContextWrapper(inflater, this);

        // Cloning with the wrapped context makes views inflated by this fragment see the Hilt
        // context and leaves the original inflater unchanged.
        return inflater.cloneInContext(wrapped);
    }
}
