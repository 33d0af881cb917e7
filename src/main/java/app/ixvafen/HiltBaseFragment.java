/*
 * Base fragment that ties a Hilt fragment component to the fragment lifecycle. On attach it wraps
 * the host context in a fragment context wrapper and then injects the server provider into the
 * subclass, at most once. The component manager is created lazily under a lock. getContext,
 * onGetLayoutInflater and the default ViewModel factory all route through Hilt, so views and view
 * models see this fragment's component.
 */
package app.ixvafen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.lorvarix.common.ServerProvider;

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Read from the host context when the wrapper is first made. When true, getContext still
     * returns the wrapper even while super.getContext() is null.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    /**
     * Keeps inject to a single run, since both onAttach overloads call it and both can run during
     * one attach.
     */
    public boolean injected;
    public final Object lock;
    /**
     * Created once and kept for the fragment's life; a later attach to a different activity is
     * rejected by the check in onAttach(Activity).
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, while the wrapper is null, or when the wrapper belongs to
        // this same activity. Attaching to another activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.fragmentComponentManager == null) {
                    dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                    this.fragmentComponentManager = fragmentComponentManager;
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's own getContext returns the wrapper,
            // which would then get wrapped again.
            Context context = super.getContext();
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once.
    public final void inject() {
        if (!this.injected) {
            // The assignment below casts this to ComicCollectionsFragment, so any other subclass
            // throws ClassCastException on attach. server is filled from the app component's
            // serverProvider.
            this.injected = true;
            ((ComicCollectionsFragment) this).server = ((ServerProvider) ((ViewModelComponent) generatedComponent()).appComponent.serverProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix flag is disabled. Otherwise it hands back
        // the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies the factory, with the inherited factory passed in as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a fragment context wrapper, so views inflated here resolve
        // through this fragment's component.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
