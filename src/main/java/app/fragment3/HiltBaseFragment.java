/*
 * Gives a fragment a dependency component and injects its server provider. onAttach always calls
 * setupComponent before injectMembers, because injection asks provideValue for the component and
 * setup must have wrapped the context first. The wrapped context is then returned by getContext
 * and used by onGetLayoutInflater, and view model creation goes through HiltViewModelFactories.
 */
package app.fragment3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.ServerProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;

/**
 * Base fragment that wraps its context in a ContextWrapper and hands out a lazily built
 * FragmentComponentManager through provideValue.
 */
public abstract class HiltBaseFragment extends Fragment implements ValueProvider {
    /**
     * This wrapper is created from the first host context seen and kept for the fragment's
     * lifetime.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile lets provideValue read the manager outside the lock and still see it fully
     * constructed.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponent();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // This check passes on first attach, when no wrapper exists yet. Reattaching to another
        // activity makes checkState throw, because the stored wrapper would point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponent();
        injectMembers();
    }

    @Override
    public final Object provideValue() {
        if (this.fragmentComponentManager == null) {
            // Only the first caller creates the manager inside the lock; the second null check
            // stops a thread that waited from building another.
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void setupComponent() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // The flag flips before injection, so the call that arrives from the other onAttach
            // overload does nothing.
            this.injected = true;
            // This requires the component to be a FragmentComponentImpl and this instance a
            // RecentsFragment, since both are cast.
            app.di.ViewModelComponent holder = (app.di.ViewModelComponent) provideValue();
            ((RecentsFragment) this).serverProvider = (ServerProvider) ((FragmentComponentImpl) holder).appComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless the fix flag is disabled, in which case setup
        // runs even without a host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        setupComponent();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context through this cloned inflater.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
