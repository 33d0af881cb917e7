/*
 * Hilt setup for LocaleTabsFragment, a BaseDialogFragment. On either attach callback it builds the
 * component context wrapper once, then runs a one-time injection that sets the fragment's locale
 * settings from the singleton component. The fragment component manager is created lazily under
 * componentLock with double-checked locking. getContext, the layout inflater and the default view
 * model factory all go through Hilt. ensureContext always runs before injectMembers.
 */
package app.tabs;

import dagger.hilt.internal.Preconditions;

import app.auth4.UserSessionViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import app.ui.outcome.BaseDialogFragment;

public abstract class PrivacyFragmentBase extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public boolean usesActivityContext;
    /**
     * Declared volatile so the unlocked null check in generatedComponent sees a manager fully
     * built by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectMembers so that repeated attaches inject only once.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when the wrapper's activity is the one attaching.
        // Otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking after the first build, and the inner test under the lock
        // stops two threads from each creating a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.fragmentComponentManager == null) {
                        this.fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Kept with the wrapper so getContext can still return it when super.getContext() is
            // null.
            this.usesActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // Set before resolving anything, so an exception later in this block is not retried on
            // the next attach.
            this.injected = true;
            // Both casts throw unless the component is a fragment component and this instance is
            // LocaleTabsFragment.
            Object injector = generatedComponent();
            LocaleTabsFragment fragment = (LocaleTabsFragment) this;
            // Singleton bindings are reached through the singletonComponent field of the fragment
            // component.
            AppComponent singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            // Each provider is read through get() at this first attach; locale is assigned
            // directly on the fragment.
            fragment.locale = (LocaleSettings) singletonComponent.localeSettings.get();
            ServerProvider server = (ServerProvider) singletonComponent.serverProvider.get();
            UserSessionViewModel auth = (UserSessionViewModel) singletonComponent.userSessionViewModel.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, and without the flag from isFragmentGetContextFixDisabled, null is returned. Otherwise the
        // wrapper is returned, built if missing.
        if (super.getContext() == null && !this.usesActivityContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt, which returns the factory used for this dialog's
        // view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so that views inflated for this dialog get the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
