/*
 * Gives the main fragment Hilt-style injection. On attach it wraps the host context, lazily builds
 * one FragmentComponentManager, and copies four dependencies from the generated component into
 * fields of MainFragment. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups and inflated views see the component. The default ViewModel factory is routed through
 * HiltViewModelFactories. ensureContext must run before injectMembers; both attach overloads call
 * them in that order, and flags keep each step to a single run.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.callbacks2.ValueProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import app.auth4.UserSessionViewModel;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.main.BaseMainFragment;
import app.main.MainViewModel;

public abstract class HiltDialogFragmentBase extends BaseMainFragment implements ValueProvider {
    /**
     * Wrapped host context. ensureContext creates it once and it is never cleared, so it also
     * records that the fragment has been attached before.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so that the double-checked creation in provideValue publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object lock = new Object();
    /**
     * Result of FragmentGetContextFix for the base context. When true, getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    public boolean hasContext = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the saved wrapper must belong to the same activity. A different
        // activity fails this check with IllegalStateException, because the wrapper is never
        // rebuilt.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final Object provideValue() {
        if (componentCache == null) {
            synchronized (lock) {
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    public final void ensureContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Assigns the fragment's dependencies from the component, only once. */
    public final void injectMembers() {
        if (!injected) {
            // Set before the lookups, so any later onAttach call skips injection, even if this run
            // throws part way through.
            injected = true;
            Object component = provideValue();
            // Throws ClassCastException unless the concrete subclass is MainFragment.
            MainFragment fragment = (MainFragment) this;
            ViewModelComponent viewModelComponent = ((ViewModelComponent) component);
            AppComponent appComponent = viewModelComponent.appComponent;

            fragment.userViewModel =
                    (UserSessionViewModel) appComponent.userSessionViewModel.get();
            fragment.server = (ServerProvider) appComponent.serverProvider.get();
            fragment.locale = (LocaleSettings) appComponent.localeSettings.get();
            // The main view model comes from the activity-level component; the other three fields
            // come from the app-level one.
            fragment.mainViewModel =
                    (MainViewModel) viewModelComponent.activityComponent.mainViewModelProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag is false. Otherwise it
        // returns the wrapper and builds it first if needed.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper around itself, so views inflated for this fragment
        // resolve the component context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }
}
