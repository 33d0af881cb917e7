/*
 * Fragment base for GenresFragment that wraps the host context, injects once, and serves its
 * component through provideValue. ensureContext creates the wrapper on first use, and both
 * onAttach overloads then call injectOnce. injectOnce takes a ServerProvider from the generated
 * component's singleton component and hands it to the fragment. onGetLayoutInflater clones the
 * inflater into a fresh wrapper, and getContext returns the cached wrapper unless the platform
 * context is gone and the compat flag is off.
 */
package app.ui.ranking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import app.lorvarix.common.ServerProvider;
import app.hilt2.HiltViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements ValueProvider {

    /**
     * Created once by ensureContext and returned by getContext.
     */
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run in one attach, since AndroidX onAttach(Context) calls
     * onAttach(Activity). This flag makes injectOnce act only on the first of them.
     */
    public boolean injected = false;
    public boolean isCompatContext;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper fragmentContextWrapper = componentContext;
        // A wrapper from an earlier attach must belong to this activity. Reattaching elsewhere
        // throws IllegalStateException.
        Preconditions.checkState(
            fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();

        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContext();

        injectOnce();
    }

    public final void ensureContext() {
        // Built once. The compat flag is read from the same super context the wrapper was built
        // on.
        if (componentContext == null) {
            var context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            isCompatContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The subclass must be a GenresFragment and the component a FragmentComponentImpl, or the
     * casts throw ClassCastException. The ServerProvider is fetched from the singleton component's
     * provider once per fragment instance.
     */
    public final void injectOnce() { // inject
        if (!injected) {
            injected = true;

            Object injector = provideValue();

            ((GenresFragment) this).setGenresCallback(
                (ServerProvider) ((FragmentComponentImpl) injector).singletonComponent.serverProvider.get());
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking with the volatile field means at most one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no platform context and the compat flag is
        // off.
        if (super.getContext() == null && !isCompatContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call; componentContext is not reused here.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
