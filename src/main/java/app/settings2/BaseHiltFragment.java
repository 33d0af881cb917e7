/*
 * Hilt plumbing for the settings fragment. On attach, initializeContext builds a component-aware
 * ContextWrapper once, and inject then pulls the AppWidgetManager from the lazily created fragment
 * component. getContext and onGetLayoutInflater both hand out that wrapper, so views and lookups
 * see the Hilt context. The component manager is shared across threads through double-checked
 * locking on componentLock.
 */
package app.settings2;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked null test in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper fragmentContextWrapper;
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, and this flag makes the injection happen once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapped context lets views created by this fragment resolve Hilt
        // bindings.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = fragmentContextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching to
        // a different activity fails the check and throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public final void initializeContext() {
        // The wrapper and the fix flag are set only on the first call, so later attaches and
        // getContext calls reuse them.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The cast to SettingsFragment means only SettingsFragment can extend this class; any
            // other subclass fails here on first attach.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            ((SettingsFragment) this).appWidgetManager =
                    (AppWidgetManager) ((FragmentComponentImpl) injector).singletonComponent.appWidgetManager.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context baseContext;
        // Before attach (when the base context is null), null is returned unless the get-context
        // fix is disabled. Otherwise the Hilt wrapper is returned, and it is created on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            baseContext = null;
        } else {
            initializeContext();
            baseContext = fragmentContextWrapper;
        }
        return baseContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so view models obtained from this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
