/*
 * Sets up Hilt injection for a fragment: a lazily built FragmentComponentManager supplies the
 * component, and a context wrapper from the same manager becomes the fragment's context and its
 * inflater context. Both onAttach overloads call initComponent and then injectFragment, so the
 * wrapper exists before the component is read, and the server field is filled once per instance.
 * getContext, onGetLayoutInflater and the view-model factory all route through Hilt's managers.
 * injectFragment casts this to RecentBooksFragment, so attaching any other subclass fails with
 * ClassCastException.
 */
package app.recent4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lorvarix.common.ServerProvider;
import app.comics.ActivityEntryPoint;
import app.di.FragmentComponentImpl;

public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager created on another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentInstance;
    public final Object lock = new Object();
    public boolean injected = false;
    public boolean hasCompatContext;
    public android.content.ContextWrapper componentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = componentManager;
        // If a wrapper already exists, its activity must be the one now attaching; a fragment
        // re-attached to a different activity fails here with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                fragmentContextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponent();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on lock: at most one manager is created even when several threads
        // race here.
        if (componentInstance == null) {
            synchronized (lock) {
                if (componentInstance == null) {
                    componentInstance = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentInstance.generatedComponent();
    }

    public final void initComponent() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the getContext fix is disabled this flag is true, and getContext then returns
            // the wrapper even after the fragment has lost its host context.
            hasCompatContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
            ((RecentBooksFragment) this).server =
                    (ServerProvider) ((FragmentComponentImpl) entryPoint).singletonComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasCompatContext) {
            return null;
        }
        initComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated here see the FragmentContextWrapper context.
        return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
