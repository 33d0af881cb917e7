/*
 * Gives a fragment (its overrides are Fragment callbacks) Hilt component access and injection.
 * onAttach creates a context wrapper once and then injects once. provideValue lazily builds a
 * FragmentComponentManager, whose generated component supplies LocaleSettings to the
 * LocaleFragment subclass. getContext, the view-model factory and onGetLayoutInflater all hand out
 * wrapped or Hilt-aware objects, so views and view models resolve through the same component.
 */
package app.collections.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.LocaleSettings;
import app.ui.outcome.OutcomeBase;

public abstract class HiltBaseActivity extends OutcomeBase implements ActivityComponentManager {
    public boolean disableGetContextFix;
    public FragmentContextWrapper contextWrapper;
    /**
     * Guards the lazy creation in provideValue. contextWrapperFactory is volatile so that the
     * unlocked first check sees a fully built manager.
     */
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager contextWrapperFactory;
    /**
     * Set before injection runs, so repeated onAttach calls inject only once per instance.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // an instance reattached elsewhere fails at once instead of keeping the old context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override // app.hilt.ComponentManager
    public final Object provideValue() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.contextWrapperFactory == null) {
            synchronized (this.componentManagerLock) {
                if (this.contextWrapperFactory == null) {
                    this.contextWrapperFactory = new FragmentComponentManager(this);
                }
            }
        }
        return this.contextWrapperFactory.generatedComponent();
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            // This requires the component to be a FragmentComponentImpl and this object to be a
            // LocaleFragment; otherwise the casts throw ClassCastException.
            GeneratedComponentOwner owner = (GeneratedComponentOwner) provideValue();
            ((LocaleFragment) this).localeSettings = (LocaleSettings) ((FragmentComponentImpl) owner).singletonComponent.localeSettings.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached it returns null unless the flag stored by initializeContextWrapper is
        // set; otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so they can reach the same component.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
