/*
 * Base fragment that wraps its context in a Hilt FragmentContextWrapper and lazily creates a
 * FragmentComponentManager, whose generated component provideValue returns. Both onAttach
 * overloads build the wrapper and then call injectFragment, which runs once and sets the
 * AllProductFragment's server from the component's app-level serverProvider. The Activity overload
 * also checks that an existing wrapper belongs to the same activity. getContext, the inflater and
 * the view-model factory all go through the Hilt wrapper.
 */
package app.browse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.di.ViewModelComponent;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.ServerProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class InjectedFragment extends Fragment implements ValueProvider {

    public FragmentContextWrapper hiltContext;
    /**
     * FragmentGetContextFix flag read when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean contextReady;
    public final Object componentLock;
    public volatile FragmentComponentManager componentHolder;
    public boolean injected;

    public InjectedFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // Runs after initContext, so injection always sees the wrapper already built.
        this.injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the wrapper already exists and was built for a different activity than the one
        // now attaching.
        Preconditions.checkState(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectFragment();
    }

    @Override
    public final Object provideValue() {
        // Double-checked creation on the volatile field gives at most one manager per fragment.
        if (this.componentHolder == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void initContext() {
        // Runs once; later calls keep the first wrapper and flag.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Only the first attach injects; later attaches leave server as it is.
        if (!this.injected) {
            this.injected = true;
            // These casts throw unless the component is both an AllProductFragmentEntryPoint and a
            // ViewModelComponent, and this fragment is an AllProductFragment.
            AllProductFragmentEntryPoint entryPoint = (AllProductFragmentEntryPoint) this.provideValue();
            ((AllProductFragment) this).server = (ServerProvider) ((ViewModelComponent) entryPoint).appComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only without a base context and with the flag false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated for this fragment see the Hilt wrapper context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
