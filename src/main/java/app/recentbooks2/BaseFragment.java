/*
 * Hilt base fragment that wires the fragment into a generated dependency component. Both onAttach
 * overloads build the fragment's context wrapper and then inject. generatedComponent lazily
 * creates one FragmentComponentManager per fragment. getContext, the default ViewModel factory and
 * the layout inflater go through Hilt helpers, so views and ViewModels see the component-backed
 * context. The wrapper is made once and kept.
 */
package app.recentbooks2;

import app.di.ViewModelComponent;
import app.lorvarix.common.ServerProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Guards one-time creation of componentManager; the volatile field lets the unlocked first
     * check see a fully built manager.
     */
    public final Object componentLock = new Object();
    public boolean injected;

    public BaseFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // The kept wrapper still points at the first activity, so attaching to a different one
        // throws IllegalStateException instead of leaving a stale context.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check stops two threads that both saw null from building two
                // managers.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            android.content.ContextWrapper fragmentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = fragmentContextWrapper;
            // Records the Hilt flag that getContext uses to decide whether a detached fragment
            // returns null.
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the generated component, done once.
    public final void inject() {
        // The flag keeps injection to one run across both onAttach overloads. This must be a
        // RecentBooksFragment and generatedComponent() must yield a ViewModelComponent, or the casts throw.
        if (!this.injected) {
            this.injected = true;
            ((RecentBooksFragment) this).server = (ServerProvider) ((ViewModelComponent) generatedComponent()).appComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null as a detached fragment would.
        // Otherwise it returns the kept wrapper, since initContext does nothing once one exists.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper gives inflated views a context tied to this
        // fragment's component.
        return fragmentLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
    }
}
