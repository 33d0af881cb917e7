/*
 * Base fragment that sets up ContainerFragment for Hilt, using the genre-list entry point. Either
 * onAttach overload creates the wrapped context once and runs the one-time injection step, guarded
 * by the shared injected flag. provideValue builds the fragment component manager lazily under a
 * lock. getContext, getDefaultViewModelProviderFactory and onGetLayoutInflater all hand out
 * Hilt-aware objects based on that component and wrapper.
 */
package app.books.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.hilt2.HiltViewModelFactories;

public abstract class InjectableFragmentCompat extends Fragment implements ValueProvider {

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Whichever overload runs first sets the flag, so later attaches skip this block. The
        // casts require the component to be a GenreListFragmentEntryPoint and this instance to be
        // a ContainerFragment.
        if (!this.injected) {
            this.injected = true;
            GenreListFragmentEntryPoint entryPoint = (GenreListFragmentEntryPoint) provideValue();
            ContainerFragment fragment = (ContainerFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper =  contextWrapper;

        // A wrapper left over from an earlier attach must belong to the activity attaching now; a
        // different activity fails with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            GenreListFragmentEntryPoint entryPoint = (GenreListFragmentEntryPoint) provideValue();
            ContainerFragment fragment = (ContainerFragment) this;
        }
    }

    @Override
    public final Object provideValue() {
        if (fragmentComponentManager == null) {
            // The null check is repeated under componentLock because another thread may have
            // created the manager between the first check and taking the lock.
            synchronized (componentLock) {
                if (fragmentComponentManager == null){
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.fragmentComponentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // contextReady is captured only here, together with the first wrapper, from the base
        // context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag was not set. In every other
        // case the cached wrapper is returned, created first if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater =super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped with this fragment, so inflated views resolve
        // dependencies through the fragment's component.
        FragmentContextWrapper wrappedContext =(FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this);

        return layoutInflater.cloneInContext(wrappedContext);

    }
}
