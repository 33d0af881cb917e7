/*
 * Abstract Fragment base that ties the fragment to a Hilt fragment component. provideValue creates
 * the FragmentComponentManager lazily and returns its component. ensureComponentManager wraps the
 * host context once, and getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * send context, inflation and ViewModel creation through Hilt. Either onAttach overload builds the
 * wrapper and then fetches the component once, cast to ArtistFragmentInjector through
 * ArtistFragment.
 */
package app.artist.detail2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.HiltViewModelFactories;

public abstract class InjectableFragment extends Fragment implements ValueProvider {
    /**
     * Volatile and assigned only under componentLock in provideValue, so concurrent first callers
     * all end up with the same manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Cached wrapper around the host context; once set by ensureComponentManager it is never
     * replaced, even on later attaches.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object provideValue() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * The body runs only while the wrapper is null, and disableGetContextFix is read at that same
     * moment, so the flag stays false until the first attach.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag false, a fragment whose super context is null returns null instead of the
        // cached wrapper; with it true, the wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the clone get a context bound to this fragment instead of the bare
        // host context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // Attaching again to an activity other than the one the wrapper came from throws
        // IllegalStateException; a first attach passes because the wrapper is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            // The flag limits the component lookup to one run per instance, even when both
            // onAttach overloads run during one attach.
            this.injected = true;
            ((ArtistFragmentInjector) ((ArtistFragment) this).provideValue()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ArtistFragmentInjector) ((ArtistFragment) this).provideValue()).getClass();
        }
    }
}
