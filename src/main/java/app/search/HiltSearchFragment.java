/*
 * Abstract Fragment base for SearchFragment that links it to a Hilt fragment component.
 * provideValue creates the FragmentComponentManager lazily under componentLock and returns its
 * component. ensureComponentManager wraps the host context once, and getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory route context, inflation and
 * ViewModel creation through Hilt. Each onAttach overload builds the wrapper first and then
 * requests the component once.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.search.SearchFragment;

public abstract class HiltSearchFragment extends Fragment implements ValueProvider {
    /**
     * Volatile and written only inside the synchronized block, so a thread that sees it non-null
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * The wrapper is created on the first call to ensureComponentManager and kept for the
     * fragment's lifetime.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object provideValue() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The fix flag is read from the same host context as the wrapper and only on this
            // first call, so before any attach it stays false.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super context is null and null is returned unless the fix
        // flag was set true.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper tied to this fragment, so inflated views resolve against the
        // fragment component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // A non-null wrapper whose activity differs from the new one throws IllegalStateException;
        // the first attach always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            // The flag keeps the component request to one run per instance even if both overloads
            // run.
            this.injected = true;
            ((SearchFragment) this).provideValue();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((SearchFragment) this).provideValue();
        }
    }
}
