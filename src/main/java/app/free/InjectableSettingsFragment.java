/*
 * Hilt base for FreeGenresFragment that creates a context wrapper and a component manager on
 * demand and injects once. Each onAttach overload creates the wrapper and then calls
 * injectIfNeeded, which sets only the server from the app component. getContext and
 * onGetLayoutInflater return the wrapper or inflate through it, and generatedComponent builds its
 * manager a single time under a lock.
 */
package app.free;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lorvarix.common.ServerProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ViewModelComponent;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableSettingsFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    /**
     * Taken from Hilt's FragmentGetContextFix flag when the wrapper is first built. When true,
     * getContext keeps handing out the wrapper after detach.
     */
    public boolean contextFallback;
    /**
     * Volatile so that the first, unlocked read in generatedComponent sees a fully built manager.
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
        // A repeat attach from a different activity than the wrapper's throws
        // IllegalStateException. The first attach passes because the wrapper is still null.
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
            // A detached fragment gets null unless the fix flag was set, in which case the
            // existing wrapper is returned.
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
            // Set first, so if the lookup throws, the fragment still counts as injected and later
            // attaches skip injection.
            this.injected = true;
            // Only FreeGenresFragment may use this base, because the cast on the next line throws
            // ClassCastException for any other subclass.
            app.di.ViewModelComponent injector = (app.di.ViewModelComponent) generatedComponent();
            ((FreeGenresFragment) this).server = (ServerProvider) injector.appComponent.serverProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context and clones the inflater with it, so inflated views
        // receive the wrapper.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first creation no lock is taken, and the inner test
        // stops a racing thread from building a second manager.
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
