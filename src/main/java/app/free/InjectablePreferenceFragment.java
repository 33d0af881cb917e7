/*
 * Hilt base for HomeFragment, layered on BaseMainFragment, that creates a context wrapper and a
 * component manager on demand and injects once. Each onAttach overload runs the parent attach,
 * creates the wrapper and then calls injectIfNeeded. That method fills the user session view model
 * and server from the app component, and the main view model from the activity component.
 * getContext and onGetLayoutInflater return the wrapper or inflate through it, and
 * generatedComponent builds its manager once under a lock.
 */
package app.free;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.auth4.UserSessionViewModel;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.internal.Preconditions;
import app.main.BaseMainFragment;
import app.main.MainViewModel;

public abstract class InjectablePreferenceFragment extends BaseMainFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    /**
     * Taken from Hilt's FragmentGetContextFix flag when the wrapper is built. When true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean contextFallback;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a complete manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException when an existing wrapper belongs to another activity. A
        // first attach always passes because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFallback) {
            // Null for a detached fragment unless the fix flag is set, in which case the wrapper
            // already built is returned.
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the lookups, so an exception below leaves the fragment marked as injected
            // and a later attach does not retry.
            this.injected = true;
            app.di.ViewModelComponent contactItem = (app.di.ViewModelComponent) generatedComponent();
            // Attaching any subclass other than HomeFragment throws ClassCastException here.
            HomeFragment fragment = (HomeFragment) this;
            ViewModelComponent component = contactItem;
            AppComponent appComponent = component.appComponent;
            fragment.userViewModel = (UserSessionViewModel) appComponent.userSessionViewModel.get();
            fragment.serverInfo = (ServerProvider) appComponent.serverProvider.get();
            LocaleSettings localeSettings = (LocaleSettings) appComponent.localeSettings.get();
            // The main view model comes from the activity component, unlike the fields above,
            // which come from the app component.
            fragment.mainViewModel = (MainViewModel) component.activityComponent.mainViewModelProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates with a wrapper around the inflater's own context, so created views
        // receive that wrapper.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists no lock is taken, and the inner test
        // stops two threads from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }
}
