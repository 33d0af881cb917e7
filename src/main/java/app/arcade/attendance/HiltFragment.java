/*
 * Hilt base for HomeFragment. On attach it first creates a context wrapper around the base
 * context, then injects once from the fragment component. It sets localeProvider from the app
 * component's server provider and locale from its locale settings. The component manager is built
 * lazily with double-checked locking. getContext and the layout inflater both hand out the one
 * wrapper, so later lookups and inflated views share the Hilt context. Any subclass other than
 * HomeFragment fails the cast in injectMembers.
 */
package app.arcade.attendance;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ViewModelComponent;

public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile, so a manager created inside the lock is fully visible to threads that read it
     * without locking.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Decided once, when the wrapper is first made. It controls whether getContext still answers
     * after the base context becomes null.
     */
    public boolean detachedContextAllowed;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    
    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, injection second. If both onAttach overloads run for one attach, the
        // guards in initContext and injectMembers make the second round a no-op apart from the
        // activity check.
        initContext();
        injectMembers();
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper mContextWrapper = contextWrapper;
        // A retained fragment re-attached to a new activity would keep its first wrapper. The
        // check passes only if no wrapper exists yet or if findActivity of it is this same activity.
        dagger.hilt.internal.Preconditions.checkState(mContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(mContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    final public Object generatedComponent() {
        // The unlocked check avoids locking on every call once the manager exists. The re-check
        // inside the lock keeps two racing threads from building two managers.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // The wrapper is built only on the first call and then kept, even if the base context
        // changes later.
        if (contextWrapper == null) {
            Context c = super.getContext();
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            detachedContextAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // Marked before the casts run, so a failing cast is not retried on a later attach.
            injected = true;
            // Throws ClassCastException unless the component is a HomeFragmentComponentH that is
            // also a ViewModelComponent.
            HomeFragmentComponentH component = (HomeFragmentComponentH)generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            AppComponent appComponent = ((ViewModelComponent) component).appComponent;
            // Each provider's get is called once here, and the results are stored in the
            // fragment's fields.
            fragment.localeProvider = (ServerProvider) appComponent.serverProvider.get();
            fragment.locale = (LocaleSettings) appComponent.localeSettings.get();
        }
    }
    
    @Override
    final public Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise the
        // kept wrapper is returned, built now if it does not exist yet.
        if (super.getContext() == null && !detachedContextAllowed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
    
    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt can build view models requested
        // through this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapperCtx = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);

        // The cloned inflater carries the wrapper, so views inflated for HomeFragment get the Hilt
        // context.
        return inflater.cloneInContext(wrapperCtx);
    }
}
