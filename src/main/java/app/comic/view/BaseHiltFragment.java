/*
 * Hilt injection base for a plain fragment. Attaching wraps the host context in a Hilt fragment
 * context, builds one component manager per instance on demand, and fills the locale field of the
 * SubscriptionsFragment subclass once. getContext, the layout inflater and the default view model
 * factory go through the Hilt wrappers, so inflated views and view models resolve from this
 * fragment's component.
 */
package app.comic.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelComponent;

import app.lorvarix.common.ServerProvider;

public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * generatedComponent double-checks this field. volatile makes the first, unlocked null check
     * safe to read, and componentLock keeps two threads from building two managers.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Caches the flag from isFragmentGetContextFixDisabled and is set together with the wrapper.
     */
    public boolean contextInjected;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Fragment.onAttach(Context) itself calls onAttach(Activity) when an activity hosts the
        // fragment, so this work can run twice per attach. Both helpers guard against repeating
        // it.
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // If the wrapper was built for another activity, the fragment was kept across hosts, and
        // checkState throws IllegalStateException.
        if (this.componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Requires the subclass to be a SubscriptionsFragment, or the cast throws
            // ClassCastException. The value comes from the singleton component's serverProvider.
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            ((SubscriptionsFragment) this).locale = (ServerProvider) component.singletonComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null while detached unless that flag is true; in that case the stored wrapper is
        // returned even after detach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
