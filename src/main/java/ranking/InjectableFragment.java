/*
 * Base fragment that connects a Hilt fragment component and fills SearchFragment2's server and
 * locale fields from the application component. Each onAttach overload builds the context wrapper
 * first and then calls inject. inject runs once, guarded by injected, and pulls both providers
 * through the component manager that generatedComponent creates lazily. getContext and
 * onGetLayoutInflater hand out component-aware contexts, and the default view-model factory is
 * wrapped for Hilt.
 */
package ranking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = componentContext;
        // A retained fragment reattached to another activity fails this check, since
        // componentContext still wraps the first activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized(componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void ensureComponent() {
        // Built lazily on the first attach and kept afterwards, so getContext returns the same
        // wrapper every time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag means a second onAttach does not fetch new instances, and the fields keep their
        // first values.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // This must be a SearchFragment2 and the component a FragmentComponentImpl, or attach
            // throws ClassCastException.
            SearchFragment2 fragment = (SearchFragment2) this;
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            // get() is called only on the first inject; the fragment keeps whatever instances the
            // providers return at that moment.
            fragment.server = (ServerProvider) appComponent.serverProvider.get();
            fragment.locale = (LocaleSettings) appComponent.localeSettings.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null. Unless the fix flag is disabled, null is
        // returned rather than a wrapper built around a null context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponent();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the wrapper makes inflated views see the component-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
