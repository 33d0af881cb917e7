/*
 * Base fragment that performs Hilt injection for AccountSettingsFragment on attach. It wraps the
 * fragment's context in a Hilt FragmentContextWrapper, lazily builds a FragmentComponentManager,
 * and copies a ServerProvider and LocaleSettings from the component into the fragment. Both
 * onAttach overloads run ensureContext before injectFragment. getContext and onGetLayoutInflater
 * hand out the wrapper, so callers and inflated views see the Hilt context.
 */
package app.injection;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ViewModelComponent;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

public abstract class HiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean useLocalContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX forwards onAttach(Context) to onAttach(Activity) inside super, so both
        // overloads run for one attach. The null check in ensureContext and the injected flag turn
        // the second pass into a no-op.
        ensureContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is this one.
        // Reattaching to a different activity fails the check with the given message.
        boolean sameActivity = fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the manager at most once, even
        // across threads.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Built once from the base context; later calls keep this first wrapper, which is why
            // attaching to another activity is rejected.
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            boolean isFragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            // Recorded once, then used by getContext to decide whether the wrapper is still
            // returned after the base context is gone.
            useLocalContext = isFragmentGetContextFixDisabled;
        }
    }

    public final void injectFragment() {
        // The flag is set before resolving dependencies, so if resolution throws, the next attach
        // does not try again.
        if (!injected) {
            injected = true;
            ViewModelComponent entryPoint = (ViewModelComponent) generatedComponent();
            // Requires the concrete subclass to be AccountSettingsFragment; any other subclass
            // throws ClassCastException on first attach.
            AccountSettingsFragment fragment = (AccountSettingsFragment) this;
            AppComponent appComponent = entryPoint.appComponent;
            // Each provider is read once per fragment instance and the result stored in the
            // fragment's field.
            fragment.server = (ServerProvider) appComponent.serverProvider.get();
            fragment.locale = (LocaleSettings) appComponent.localeSettings.get();
        }
    }

    @Override
    public final Context getContext() {
        // With useLocalContext false, a detached fragment reports null like a plain Fragment; with
        // it true, the wrapper is still returned.
        if (super.getContext() == null && !useLocalContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned against a wrapper around it, so views inflated by this fragment
        // get the Hilt context.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
