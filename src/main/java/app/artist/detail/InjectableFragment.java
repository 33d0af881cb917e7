/*
 * Hooks this fragment into Hilt's fragment component. The first generatedComponent call builds a
 * FragmentComponentManager, and each later call reuses it. Once attached, the host context is
 * wrapped in a FragmentContextWrapper that getContext returns and the layout inflater is cloned
 * over. Both onAttach overloads run ensureContext and then a single component lookup guarded by
 * deprecatedInjected. That lookup fails at attach if the component is not an ActivityEntryPoint or
 * the instance is not an ArtistFragment. ViewModels are created through Hilt's fragment factory,
 * layered over the default one.
 */
package app.artist.detail;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    // Required to cache the generated dependency graph
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    // Used for the manager's thread-safe lazy initialization (double-check locking)
    public final Object componentLock = new Object();

    /**
     * Created once by ensureContext and then kept; it is compared against the new activity on a
     * later attach.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Set from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * wrapper even after super.getContext() has gone null.
     */
    public boolean contextAvailable;

    /**
     * Makes the component lookup run at most once per instance, even when both onAttach overloads
     * are called.
     */
    public boolean deprecatedInjected = false;

    @Override
    public void onAttach(Context context) {
        // The super call must come first so super.getContext() is set before ensureContext wraps
        // it.
        super.onAttach(context);
        ensureContext();
        if (!deprecatedInjected) {
            deprecatedInjected = true;
            // Nothing is injected; the casts only check the component and fragment types
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
            ArtistFragment artistFragment = (ArtistFragment) this;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        // A first attach finds componentContext null and passes the check; reattaching to a
        // different activity fails it.
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper baseContext = componentContext;
        // The context must be unset or belong to the same activity
        Preconditions.checkState(baseContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Set the Context
        ensureContext();
        if (!deprecatedInjected) {
            deprecatedInjected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
            ArtistFragment artistFragment = (ArtistFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The manager builds the component on demand and returns the same one on later calls.
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (componentContext == null) {
            // A wrapper is only built while componentContext is null, so later calls keep the
            // first wrapper and its base context.
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Provides the wrapped context
        if (super.getContext() == null && !contextAvailable) {
            // Before attach, with the flag off, the method returns null as a plain Fragment would
            // and builds no wrapper.
            return null;
        }
        ensureContext();
        return componentContext;
    }

    // Enable the default Hilt ViewModel integration
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater, separate from componentContext, so
        // inflated views get a Hilt-aware context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
