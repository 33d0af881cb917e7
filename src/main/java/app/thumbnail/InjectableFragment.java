/*
 * Hilt injection base for HomeBannerFragment. On attach it builds a context wrapper around the
 * host context, creates the fragment component lazily and injects the server provider into the
 * fragment once. getContext, the layout inflater and the default view-model factory are routed
 * through that wrapper or Hilt, so code inside the fragment works with the component-aware
 * context.
 */
package app.thumbnail;

import app.lorvarix.common.ServerProvider;

import app.di.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentManager;
    public final Object componentLock = new Object();

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    public boolean hasContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // A repeat attach is allowed only to the same activity the existing wrapper belongs to;
        // otherwise checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentHolder is volatile and built under componentLock, so
        // concurrent callers share one manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureContext() {
        // The wrapper and hasContext are set once, on the first attach, and reused from then on.
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The injected flag keeps injection to a single run even if onAttach is called more than
        // once.
        if (!injected) {
            injected = true;
            // The cast to HomeBannerFragment means only that subclass may extend this class; any
            // other type throws ClassCastException here.
            HomeBannerFragmentInjector injector = (HomeBannerFragmentInjector) generatedComponent();
            ((HomeBannerFragment) this).setServer(
                    (ServerProvider) ((FragmentComponentImpl) injector).appComponent.serverProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null unless hasContext is true, in which case the
        // wrapper built earlier is returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives views inflated by this fragment the same component-aware
        // context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
