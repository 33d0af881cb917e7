/*
 * Base fragment that ties the account settings fragment into a Hilt component. On attach it wraps
 * the host context once and checks that a re-attach targets the same activity. It runs injection
 * at most once, guarded by the injected flag. provideValue builds the component manager lazily.
 * getContext, the view-model factory and the layout inflater all go through the component-aware
 * context or factory, so inflated views and view models can reach the component.
 */
package app.settings.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltFragment extends Fragment implements ValueProvider {
    public ContextWrapper componentContext;
    /**
     * The flag is set before the injector is fetched, so injection runs at most once even though
     * both onAttach overloads attempt it.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked first check in provideValue sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean usesSuperContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // the injector has nothing to inject; the casts only check the types
            AgreementInfo injector = (AgreementInfo) provideValue();
            AccountSettingsFragment fragment = (AccountSettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // the injector has nothing to inject; the casts only check the types
            AgreementInfo injector = (AgreementInfo) provideValue();
            AccountSettingsFragment fragment = (AccountSettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked lazy creation: the lock is taken only while the manager is still null,
        // and the inner check stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // The wrapper is made once and kept from then on, and later attaches reuse it; this is why
        // onAttach(Activity) checks the wrapper's activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the library's getContext fix is disabled; getContext uses this to
            // decide whether to keep returning the wrapper once the super context is gone.
            this.usesSuperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, the super context is null and null
        // is returned. usesSuperContext is only true once a wrapper exists, so the call below
        // never wraps a null context.
        if (super.getContext() == null && !this.usesSuperContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's fragment factory builder, and view model lookups on
        // this fragment use the result.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-wrapped context, so views inflated for this
        // fragment see that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
