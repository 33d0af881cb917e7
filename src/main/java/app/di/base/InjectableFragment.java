/*
 * Base fragment that attaches itself to Hilt's fragment component without injecting any fields.
 * Both onAttach overloads make sure the context wrapper exists and then fetch the generated
 * component once, guarded by hiltHasInjected, while the component manager itself is created lazily
 * under a lock. getContext and onGetLayoutInflater hand out the Hilt context wrapper instead of
 * the raw host context, and the view-model factory is replaced by Hilt's fragment factory.
 */
package app.di.base;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile FragmentComponentManager hiltCurrentInjectedComponent;
    public final Object hiltInternalLock = new Object();
    /**
     * Set the first time either onAttach overload fetches the component and never reset here, so
     * it guards against fetching twice when both overloads run.
     */
    public boolean hiltHasInjected = false;
    /**
     * Built once by ensureComponentContext from the host context and never cleared in this class.
     */
    public ContextWrapper hiltCurrentInjectedContext;
    /**
     * Result of the FragmentGetContextFix check; when true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean hiltHasParentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.hiltHasInjected) {
            this.hiltHasInjected = true;
            // The component has nothing to inject into this fragment.
            FragmentComponent component = (FragmentComponent) this.generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper context = this.hiltCurrentInjectedContext;
        // Rejects a second attach to a different activity: a wrapper already built for activity A
        // fails the check when the fragment is attached to activity B, because the wrapper still
        // points at A.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureComponentContext();
        if (!this.hiltHasInjected) {
            this.hiltHasInjected = true;
            // The component has nothing to inject into this fragment.
            FragmentComponent component = (FragmentComponent) this.generatedComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so at most one manager is created even with
        // concurrent callers.
        if (this.hiltCurrentInjectedComponent == null) {
            synchronized (this.hiltInternalLock) {
                if (this.hiltCurrentInjectedComponent == null) {
                    this.hiltCurrentInjectedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.hiltCurrentInjectedComponent.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.hiltCurrentInjectedContext == null) {
            // Both fields are set together, and only while the wrapper is null, so later calls
            // reuse the first host context even if it has changed since.
            this.hiltCurrentInjectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltHasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is still false, so null
        // is returned; once attached, the wrapper is built if needed and returned in place of the
        // host context.
        if (super.getContext() == null && !this.hiltHasParentContext) {
            return null;
        } else {
            ensureComponentContext();
            return this.hiltCurrentInjectedContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment's context wrapper around the inflater, not the bare host context.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }
}
