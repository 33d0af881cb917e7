/*
 * Hilt setup for SaleFragment. On either attach callback it builds the component context wrapper
 * once, then injects the server provider once from the fragment component. The fragment component
 * manager is created lazily with double-checked locking on componentLock. getContext, the layout
 * inflater and the default view model factory all go through Hilt, so views and view models see
 * the component-aware context. ensureContext runs before injectMembers on every attach.
 */
package app.sale.banners;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lorvarix.common.ServerProvider;
import app.di.FragmentComponentImpl;

public abstract class HiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public boolean usesActivityContext;
    /**
     * Declared volatile so the unlocked null test in generatedComponent sees a manager fully built
     * by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injectMembers run its body at most once per instance, even across repeated attaches.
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
        // The check passes when no wrapper exists yet, or when the wrapper's activity is the one
        // now attaching. A different activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first test skips the lock once the manager exists, and the
        // second, inside the lock, stops two threads from each creating one.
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
            // Read later by getContext to decide whether to return the wrapper while the fragment
            // is detached.
            this.usesActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // The flag is set before the component is resolved, so if a cast throws, later
            // attaches do not try again.
            this.injected = true;
            // The cast requires a fragment component, and the following line requires
            // FragmentComponentImpl and a SaleFragment instance; otherwise ClassCastException is
            // thrown.
            SaleFragment_GeneratedInjector injector = (SaleFragment_GeneratedInjector) generatedComponent();
            ((SaleFragment) this).server = (ServerProvider) ((FragmentComponentImpl) injector).singletonComponent.serverProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, this returns null unless isFragmentGetContextFixDisabled flagged the attach context. Otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.usesActivityContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the default factory and returns the factory Hilt builds around it for this
        // fragment's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so that views inflated for this fragment get the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
