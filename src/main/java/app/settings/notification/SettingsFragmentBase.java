/*
 * Hilt setup for NotificationSettingsFragment. On either attach callback it builds the component
 * context wrapper once, then runs a one-time injection step that only resolves the fragment
 * component and checks both types. The fragment component manager is created lazily with
 * double-checked locking on componentLock. getContext, the layout inflater and the default view
 * model factory all go through Hilt's wrappers. The wrapper is created before the injection step
 * on every attach.
 */
package app.settings.notification;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class SettingsFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean usesActivityContext;
    /**
     * Declared volatile so the lock-free null check in generatedComponent sees a manager fully
     * built by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both attach overloads, so the injection step runs at most once per instance.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach builds the wrapper; later calls keep the first one.
        ensureContext();
        if (!this.injected) {
            // Set before the component is resolved, so a failing cast is not retried on later
            // attaches.
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            NotificationSettingsFragment_GeneratedInjector injector = (NotificationSettingsFragment_GeneratedInjector) generatedComponent();
            NotificationSettingsFragment fragment = (NotificationSettingsFragment) this;
            injector.getClass();
        }
    }

    /**
     * Unlike the Context overload, this one first checks that a reattached fragment keeps the same
     * activity.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes before any wrapper exists, or when the wrapper belongs to this activity. Any
        // other activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            NotificationSettingsFragment_GeneratedInjector injector = (NotificationSettingsFragment_GeneratedInjector) generatedComponent();
            NotificationSettingsFragment fragment = (NotificationSettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock after the first build, and the inner test under the lock
        // keeps two threads from each creating a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.fragmentComponentManager == null) {
                        this.fragmentComponentManager = new FragmentComponentManager(this);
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
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Kept alongside the wrapper so getContext can return the wrapper even while
            // super.getContext() is null.
            this.usesActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, and without the flag from isFragmentGetContextFixDisabled, no context is reported. Otherwise
        // the wrapper is returned, built on demand.
        if (super.getContext() == null && !this.usesActivityContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt, which returns the factory used for this fragment's
        // view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so that inflated views receive the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
