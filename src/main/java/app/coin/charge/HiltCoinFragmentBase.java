/*
 * Hilt-style fragment base that wraps the host context and injects the fragment once.
 * ensureContext builds a FragmentContextWrapper on first use, and getContext and the onAttach
 * overloads rely on it. onGetLayoutInflater clones the inflater into a fresh wrapper so inflated
 * views see the component context. provideValue creates the FragmentComponentManager lazily under
 * a lock and returns its generated component. The injected flag lets both onAttach overloads share
 * a single injection.
 */
package app.coin.charge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import app.callbacks2.ValueProvider;
import app.hilt2.HiltViewModelFactories;

public abstract class HiltCoinFragmentBase extends Fragment implements ValueProvider {

    // Hilt componentler
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set in ensureContext from the FragmentGetContextFix flag. When true, getContext still
     * returns the wrapper after the fragment's own context has become null.
     */
    public boolean isCompatContext;
    /**
     * Volatile so the unlocked null check in provideValue sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity,
     * so both overloads can run in one attach. This flag limits injection to the first of them.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only if the platform context is gone and the compat flag is off. Otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !isCompatContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContext();

        if (!injected) { // inject
            injected = true;

            // The generated component must be a CoinChargeFragmentInjector, or this cast throws
            // ClassCastException.
            CoinChargeFragmentInjector injector = (CoinChargeFragmentInjector) provideValue();
            CoinChargeFragment fragment = (CoinChargeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContext;
        // A wrapper left from an earlier attach must resolve to the same activity. Attaching to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(
            fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();

        if (!injected) { // inject
            injected = true;

            CoinChargeFragmentInjector injector = (CoinChargeFragmentInjector) provideValue();
            CoinChargeFragment fragment = (CoinChargeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking: concurrent first calls create one manager between them.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // The wrapper is built once. Later attaches keep the first wrapper, which is why
        // onAttach(Activity) checks it still matches the activity.
        if (componentContext == null) {
            var context = super.getContext();
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            isCompatContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new context wrapper rather than reusing
        // componentContext.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
