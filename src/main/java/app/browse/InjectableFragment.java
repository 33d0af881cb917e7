/*
 * Base fragment that wraps its context in a Hilt FragmentContextWrapper and lazily creates a
 * FragmentComponentManager, whose generated component provideValue returns. Both onAttach
 * overloads build the wrapper first and then inject once behind the injected flag, casting the
 * component to HostFragmentEntryPoint and this to HostFragment. The Activity overload also checks
 * that an existing wrapper belongs to the same activity. getContext and the layout inflater hand
 * out the wrapped context, and view models come from a Hilt fragment factory.
 */
package app.browse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class InjectableFragment extends Fragment implements ValueProvider {

    public final Object componentLock;
    public volatile FragmentComponentManager componentHolder;
    public FragmentContextWrapper hiltContext;
    /**
     * Value of the FragmentGetContextFix flag, read when the wrapper is built; when true,
     * getContext returns the wrapper even after the base context is gone.
     */
    public boolean contextReady;
    public boolean injected;

    public InjectableFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!injected) {
            injected = true;
            HostFragmentEntryPoint entryPoint = (HostFragmentEntryPoint) this.provideValue();
            // The cast throws ClassCastException unless this fragment is a HostFragment.
            HostFragment host = (HostFragment) this;
            // getClass only dereferences the entry point.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the wrapper already exists and was built for a different activity than the one
        // now attaching.
        Preconditions.checkState(
                this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        this.initContext();

        if (!injected) {
            injected = true;
            HostFragmentEntryPoint entryPoint = (HostFragmentEntryPoint) this.provideValue();
            HostFragment host = (HostFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked creation on the volatile field gives at most one manager per fragment.
        if (this.componentHolder == null) {
            synchronized(this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void initContext() {
        // Runs once; later calls keep the first wrapper and the first flag value.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // makes sure the wrapper exists and returns it.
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
