/*
 * Base fragment that connects a Hilt component manager to an AndroidX Fragment. It creates the
 * component lazily under a lock. It wraps the fragment's context and layout inflater so the
 * component can be reached through them, and it sends the default ViewModel factory through Hilt.
 * Both onAttach overloads build the context wrapper first, then do a one-time component lookup
 * guarded by the injected flag. getContext and ensureContextWrapper share the cached
 * contextWrapper, which is created once and is not cleared anywhere here.
 */
package app.settings3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned only inside ensureContextWrapper while still null, so every later getContext call
     * returns this same object.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds the result of the get-context fix flag. When it is true, getContext keeps returning
     * the wrapper even after the base context has become null.
     */
    public boolean contextWrapperNeeded;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The flag is set before the component lookup, so a second attach through either overload
     * skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs only once per instance.
        if (!injected) {
            injected = true;
            ComicEpisodeViewerFragment comicEpisodeViewerFragment = (ComicEpisodeViewerFragment) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            comicEpisodeViewerFragment.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, because the cached wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ComicEpisodeViewerFragment comicEpisodeViewerFragment = (ComicEpisodeViewerFragment) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            comicEpisodeViewerFragment.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and only
        // one FragmentComponentManager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Each call goes back to the manager, so the manager, not this class, decides whether the
        // component is cached.
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext() calls back into this
            // method.
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When the fragment has no base context and the flag is false, this returns null as a
        // plain Fragment would, without building a wrapper.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Creates a fresh wrapper around the inflater, separate from the cached contextWrapper;
        // views inflated through the clone get that wrapper as their context.
        android.content.ContextWrapper fragmentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this);
        return onGetLayoutInflater.cloneInContext(fragmentContextWrapper);
    }
}
