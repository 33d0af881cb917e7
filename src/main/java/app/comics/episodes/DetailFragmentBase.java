/*
 * Hilt base for the comic episodes fragment. The component manager is built lazily and reused, and
 * the host context is wrapped once and handed out through getContext and the inflater. Each
 * onAttach overload wraps the context and then calls injectIfNeeded. On the first call,
 * injectIfNeeded sets the fragment's server from the singleton component's serverProvider.
 * ViewModels come from Hilt's fragment factory layered over the default one.
 */
package app.comics.episodes;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponentImpl;
import app.comics.ActivityEntryPoint;
import app.lorvarix.common.ServerProvider;

public abstract class DetailFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    // Required to cache the generated dependency graph
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    // Used for the manager's thread-safe lazy initialization (double-check locking)
    public final Object componentLock = new Object();

    /**
     * Set once by ensureContext; onAttach(Activity) checks that it belongs to the activity being
     * attached.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Guards injectIfNeeded so the two onAttach overloads inject only once.
     */
    public boolean deprecatedInjected = false;

    public boolean contextAvailable;

    /**
     * The flag is set before the lookup, so a cast failure leaves it true and a later attach does
     * not try again.
     */
    public final void injectIfNeeded() {
        if (!deprecatedInjected) {
            deprecatedInjected = true;
            // Use the component to fetch dependencies
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
            // This instance must be a ComicEpisodesFragment, and the entry point a
            // FragmentComponentImpl, for the server to be read from its singletonComponent.
            ComicEpisodesFragment comicEpisodesFragment = (ComicEpisodesFragment) this;
            // Inject the fragment
            comicEpisodesFragment.server = (ServerProvider) ((FragmentComponentImpl) entryPoint).singletonComponent.serverProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before injection, after super.onAttach has set the base context.
        ensureContext();
        injectIfNeeded();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The current wrapper, if there is one, is compared below with the activity now attaching.
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper baseContext = componentContext;
        // The context must be unset or belong to the same activity
        Preconditions.checkState(baseContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Set the Context and inject
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read avoids the lock after the first call, and the
        // inner check keeps the manager to a single instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once alongside the wrapper; getContext uses it to decide whether to return null
            // when the base context is gone.
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Provides the wrapped context
        if (super.getContext() == null && !contextAvailable) {
            // Not attached and flag off: returns null as Fragment does, without creating a
            // wrapper.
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
        // Each call wraps the inflater anew, so inflated views resolve through a Hilt-aware
        // context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
