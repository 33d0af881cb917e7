/*
 * Dialog base that wires PurchaseFragment into Hilt. On attach it wraps the base context first,
 * then injects once from the fragment component, setting the fragment's server from the app
 * component's provider. The component manager is created lazily under a lock, and the context
 * wrapper is created once and reused. The same wrapper is exposed through getContext and through
 * the layout inflater, so views and callers built from either see the Hilt context. A subclass
 * other than PurchaseFragment fails the cast in injectMembers.
 */
package app.arcade.attendance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ViewModelComponent;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

public abstract class HiltDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectMembers so that fields are filled only once, however many times onAttach runs.
     */
    public boolean injected = false;
    /**
     * Set once in initContext from a Hilt flag. When true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean detachedContextAllowed;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    
    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection. Both onAttach overloads may run for one attach,
        // and the null check in initContext plus the injected flag mean the second pass only
        // repeats the activity check.
        initContext();
        injectMembers();
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper mContextWrapper = contextWrapper;
        // Rejects attaching a second time to another activity. It passes when no wrapper exists
        // yet or when findActivity of it is this activity.
        dagger.hilt.internal.Preconditions.checkState(mContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(mContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    final public Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the read inside the lock stops two threads from each creating one.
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
        // Only the first call builds a wrapper, from the base context at that moment. Later calls
        // keep that wrapper even if the base context has changed.
        if (contextWrapper == null) {
            Context c = super.getContext();
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            detachedContextAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // The flag is set before the casts, so if a cast throws, a later attach does not try
            // to inject again.
            injected = true;
            // The component must be both a DialogComponent and a ViewModelComponent, or a cast
            // throws ClassCastException.
            DialogComponent component = (DialogComponent) generatedComponent();
            PurchaseFragment fragment = (PurchaseFragment) this;
            AppComponent appComponent = ((ViewModelComponent) component).appComponent;
            fragment.server = (ServerProvider) appComponent.serverProvider.get();
            // the locale settings are fetched but not kept
            LocaleSettings locale = (LocaleSettings) appComponent.localeSettings.get();
        }
    }
    
    @Override
    final public Context getContext() {
        // Example: after detach the base context is null. With the flag false this returns null;
        // with it true, the old wrapper is returned.
        if (super.getContext() == null && !detachedContextAllowed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
    
    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models requested through this dialog can
        // be built by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapperCtx = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);

        // Cloning with the wrapper means views inflated for this dialog receive the Hilt fragment
        // context rather than the plain one.
        return inflater.cloneInContext(wrapperCtx);
    }
}
