/*
 * Base fragment that wires Dagger Hilt into ListFragment: attaching builds a context wrapper once,
 * marks injection as done and creates the fragment component manager on first need, which
 * generatedComponent then serves. getContext and onGetLayoutInflater hand out Hilt-wrapped
 * contexts, so views inflated here reach the fragment's component. The injected flag makes the
 * attach-time work run once per instance even when both onAttach overloads run.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Only ListFragment may extend this. Both onAttach overloads cast this to it.
 */
public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by initContext from the host context and reused after that; onAttach(Activity)
     * compares its activity with the activity that is passed in.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext returns the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean hasParentContext;
    public final Object componentManagerLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache = null;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both overloads set this flag, so whichever runs first does the component lookup and the
        // other skips it.
        if (!this.injected) {
            this.injected = true;
            Holder holder = (Holder) generatedComponent();
            ListFragment fragment = (ListFragment) this;
            holder.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        // If the wrapper already exists and its activity differs from the one passed in,
        // checkState throws IllegalStateException with the message below.
        if (this.contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            Holder holder = (Holder) generatedComponent();
            ListFragment fragment = (ListFragment) this;
            holder.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile cache plus a second null check under the lock give one manager per
        // fragment, even when threads race.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    public final void initContext() {
        // Only the first call builds the wrapper; later calls, including those from getContext,
        // reuse it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so this returns
        // null; otherwise it makes sure the wrapper exists.
        if (super.getContext() == null && !this.hasParentContext) {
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a Hilt wrapper lets views inflated for this fragment reach its
        // component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
