/*
 * Hilt base for a fragment that gets a ServerProvider injected on attach. The host context is
 * first wrapped in a Hilt fragment context wrapper, then a single injection pulls the provider
 * from the lazily built fragment component. Context lookup, the view model factory and layout
 * inflation are all routed through Hilt. Injection casts this to BannerFragment, so the class
 * works only as that fragment's base.
 */
package app.events3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponentImpl;
import app.lorvarix.common.ServerProvider;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper returned by getContext; created once by initComponentManager and reused afterwards.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Holds Hilt's getContext-fix flag; true lets getContext return the wrapper after the host
     * context is cleared.
     */
    public boolean injectedFromContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injectFragment to a single assignment per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // Refuses a second attach to a different activity, because the existing wrapper would
        // still refer to the first one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same order as the Activity overload; when both run for one attach, the second pass finds
        // the wrapper built and the flag set and does nothing.
        initComponentManager();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so at most one FragmentComponentManager is built even with
        // concurrent callers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedFromContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before the component lookup, so a lookup that throws is never repeated.
            injected = true;
            // Reaches the singleton component's serverProvider and stores its get result on the
            // BannerFragment.
            FragmentComponentImpl holder = (FragmentComponentImpl) generatedComponent();
            ((BannerFragment) this).server = (ServerProvider) holder.singletonComponent.serverProvider.get();
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and the fix flag is false; otherwise
        // returns the wrapper, creating it if it is still missing.
        if (super.getContext() == null && !injectedFromContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so Hilt can supply view models for this
        // fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@NonNull Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a new fragment context wrapper so inflated views share this
        // fragment's Hilt context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
