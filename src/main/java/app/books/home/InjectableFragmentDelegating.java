/*
 * Base fragment that sets up BooksHomeFragment for Hilt. Both onAttach overloads wrap the host
 * context once and then call injectFragmentDependencies, which fills the fragment's fields from
 * the application component the first time it runs. provideValue builds the fragment component
 * manager lazily and shares it. getContext and onGetLayoutInflater return the wrapped context, and
 * view models use a Hilt fragment factory.
 */
package app.books.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.hilt2.HiltViewModelFactories;

public abstract class InjectableFragmentDelegating extends Fragment implements ValueProvider {
    public boolean injected  = false;
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Called after the wrapper exists. The injected flag inside the method means only the
        // first attach assigns fields.
        injectFragmentDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // Attaching again to a different activity than the one the existing wrapper holds throws
        // IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectFragmentDependencies();
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking: the volatile read avoids the lock once the manager exists, and
        // the locked re-check prevents a second manager from being created.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // contextReady comes from the base context available at the first call and is never
            // updated afterwards.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Reaches the application component by casting the entry point to FragmentComponentImpl and
     * reading appComponent, then assigns localeSettings on the fragment from its provider. The
     * flag is set first, so this runs at most once per instance. A component of another type, or a
     * subclass that is not a BooksHomeFragment, throws ClassCastException.
     */
    public final void injectFragmentDependencies() {
        if (!injected) {
            injected = true;
            DetailFragmentEntryPoint entryPoint = (DetailFragmentEntryPoint) provideValue();
            BooksHomeFragment fragment = (BooksHomeFragment) this;
            AppComponent component = ((FragmentComponentImpl) entryPoint).appComponent;
            fragment.localeSettings = (LocaleSettings) component.localeSettings.get();
            ServerProvider serverProvider = (ServerProvider) component.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and the flag unset, this returns null instead of
        // building a wrapper.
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context with this fragment, so inflated views see the same Hilt
        // context that getContext returns.
        FragmentContextWrapper wrappedInflater = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(wrappedInflater);
    }
}
