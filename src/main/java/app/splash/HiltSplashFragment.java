/*
 * Abstract Fragment base for SplashFragment that links it to a Hilt fragment component.
 * provideValue lazily creates the FragmentComponentManager and returns its component.
 * ensureComponentManager wraps the host context once, and getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route context, inflation and ViewModel creation through Hilt.
 * Either onAttach overload builds the wrapper, then fetches the component once, cast to
 * SplashFragmentInjector through SplashFragment.
 */
package app.splash;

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

public abstract class HiltSplashFragment extends Fragment implements ValueProvider {
    /**
     * Volatile and created under componentLock, so every caller gets the same manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set once by ensureComponentManager and reused across attaches.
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
        // Only the first call with a null wrapper builds it and reads the fix flag; until then the
        // flag is false.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null super context gives null while the fix flag is false; with it true, the cached
        // wrapper is returned.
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
        // The clone carries a wrapper tied to this fragment, so inflated views see the fragment
        // component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // Re-attaching to a different activity than the wrapper's throws IllegalStateException;
        // the first attach passes with a null wrapper.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            // The flag keeps the lookup to one run per instance; the cast fails unless the
            // component implements SplashFragmentInjector.
            this.injected = true;
            ((SplashFragmentInjector) ((SplashFragment) this).provideValue()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((SplashFragmentInjector) ((SplashFragment) this).provideValue()).getClass();
        }
    }
}
