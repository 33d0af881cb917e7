/*
 * Wires LibraryFragment into dependency injection: on first attach it builds a context wrapper and
 * a component, then copies five dependencies from that component into the fragment's fields.
 * provideValue creates the FragmentComponentManager lazily under a lock, and injectOnce reads the
 * app-level and activity-level providers through the resulting ViewModelComponent. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all route through wrappers of this
 * fragment. Because the wrapper is created once, onAttach(Activity) rejects a reattach to a
 * different activity.
 */
package app.library;

import app.auth4.UserSessionViewModel;

import dagger.hilt.internal.Preconditions;

import app.main.BaseMainFragment;
import app.main.MainViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ViewModelComponent;

import app.callbacks2.ValueProvider;
import app.comics.ActivityEntryPoint;

import app.hilt2.HiltViewModelFactories;


import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

import session.ReferenceHolder;

public abstract class InjectableFragment extends BaseMainFragment implements ValueProvider {
    /**
     * Built on first need from the host context and then reused; onAttach(Activity) compares its
     * activity with a newly attached one.
     */
    public FragmentContextWrapper componentContext;
    public boolean hasComponentContext;
    /**
     * Volatile to pair with the double-checked null test in provideValue.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectOnce so the fields are filled once per instance, even when both onAttach
     * overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        boolean sameContext;
        // Fails only when a wrapper already exists and belongs to another activity instance; the
        // first attach, with no wrapper yet, passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectOnce();
    }

    @Override
    public final Object provideValue() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // When this flag is true, getContext returns the wrapper even while the host context
            // is null.
            this.hasComponentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Fills the fragment's dependencies from the component on first attach.
    public final void injectOnce() {
        if (!this.injected) {
            // Set before the casts and lookups, so if one of them throws, a later attach does not
            // retry injection.
            this.injected = true;
            ActivityEntryPoint injector = (ActivityEntryPoint) this.provideValue();
            // Throws ClassCastException unless this is a LibraryFragment.
            LibraryFragment fragment = (LibraryFragment) this;
            ViewModelComponent component = (ViewModelComponent) injector;
            AppComponent appComponent = component.appComponent;
            fragment.userState = (UserSessionViewModel) appComponent.userSessionViewModel.get();
            fragment.notificationViewModel = (ServerProvider) appComponent.serverProvider.get();
            fragment.navigator = (LocaleSettings) appComponent.localeSettings.get();
            // Unlike the other four fields, mainViewModel comes from the activity-level
            // component's provider rather than appComponent.
            fragment.mainViewModel = (MainViewModel) component.activityComponent.mainViewModelProvider.get();
            fragment.downloadListAccessTypeHolder = (ReferenceHolder) appComponent.referenceHolder.get();
        }

    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        this.initComponentContext();
        // Otherwise returns the wrapper, creating it if needed, never the raw host context.
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a fresh wrapper around the inflater rather than reusing
        // componentContext.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
