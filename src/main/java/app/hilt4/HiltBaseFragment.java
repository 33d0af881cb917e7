/*
 * Fragment base that builds a context wrapper tied to this fragment, creates its dependency
 * component lazily, and fills the ServerProvider field of the BannerFragment subclass once. Both
 * onAttach overloads build the wrapper first and inject second; the Activity overload also checks
 * that a later attach comes from the same activity. getContext, the layout inflater and the
 * default ViewModel factory all go through Hilt helpers, so code under this fragment sees the
 * wrapper rather than the raw host context.
 */
package app.hilt4;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.ServerProvider;
import app.di.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends Fragment implements ValueProvider {
    /**
     * Built once by initContext and kept for the fragment's lifetime, which is why attaching to
     * another activity is rejected.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the host context has gone.
     */
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked locking in provideValue can skip the lock once the manager
     * exists.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory packageName;
        packageName = HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return packageName;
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
        ContextWrapper contextWrapper = this.componentManager;
        boolean z10;
        // Passes when no wrapper exists yet or when the wrapper belongs to this same activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity((Context) contextWrapper) != activity) {
            z10 = false;
        } else {
            z10 = true;
        }
        Preconditions.checkState(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final Object provideValue() {
        if (this.generatedComponentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // Rechecked under the lock so two threads cannot each create a manager.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initContext() {
        if (this.componentManager == null) {
            Context superContext = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(superContext, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so the field is filled at most once even across
            // repeated attaches.
            this.injected = true;
            ((BannerFragment) this).contentCDNUrlProvider = (ServerProvider) ((ViewModelComponent) provideValue()).appComponent.serverProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix flag is disabled; otherwise returns the
        // wrapper, building it on demand.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContext();
        return this.componentManager;
    }
}
