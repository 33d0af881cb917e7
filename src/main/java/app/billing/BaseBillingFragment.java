/*
 * Prepares a fragment for Hilt injection. On attach it wraps the base context, then fills the
 * settings and locale fields of PaymentFragment from the component that provideValue builds. The
 * component manager is created once under componentLock, and the wrapped context is created once
 * and reused for getContext and for layout inflation. ensureContextWrapper must run before
 * injectFragment and before getContext hands out the wrapper, and both onAttach overloads and
 * getContext keep that order.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.ViewModelComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.hilt2.HiltViewModelFactories;

public abstract class BaseBillingFragment extends Fragment implements ValueProvider {

    /**
     * Context wrapper created in {@link #ensureContextWrapper}.
     */
    public FragmentContextWrapper injectionContext;
    /**
     * Set from the Hilt flag when the wrapper is built. When it is false and the base context is
     * null, getContext returns null instead of the wrapper.
     */
    public boolean contextReady;
    /**
     * Lazily created component manager, see {@link #provideValue}.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock {@link #componentManager} init.
     */
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so the fields are filled only once, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.injectionContext;
        // An attach to a different activity than the one the existing wrapper belongs to fails
        // here, because the wrapper and the injected fields would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object provideValue() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // The second null check under the lock means that two racing threads create at
                // most one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.injectionContext == null) {
            this.injectionContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Set before the lookup, so a repeated attach skips injection. The cast below means
            // only PaymentFragment instances can pass through; any other subclass throws
            // ClassCastException.
            this.injected = true;
            ComicEpisodeLoader h = (ComicEpisodeLoader) provideValue();
            PaymentFragment p = (PaymentFragment) this;
            ViewModelComponent cmp = (ViewModelComponent) h;
            p.settings = (ServerProvider) cmp.appComponent.serverProvider.get();
            p.locale = (LocaleSettings) cmp.appComponent.localeSettings.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.injectionContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory original_factory = super.getDefaultViewModelProviderFactory();
        return HiltViewModelFactories.createFragmentFactory(this, original_factory);
    }

    /**
     * Always returns an inflater with a {@link FragmentContextWrapper}.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
