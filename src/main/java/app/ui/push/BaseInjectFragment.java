/*
 * Hilt-style base fragment that lazily builds its dependency component and wraps its context so
 * lookups go through that component. On first attach it injects shared preferences and locale
 * settings into its SheetHost subclass. Both onAttach overloads run initComponent before
 * injectIfNeeded, so the context wrapper exists before injection reads the component. The injected
 * flag limits injection to a single run even when both overloads fire.
 */
package app.ui.push;

import android.content.ContextWrapper;

import app.lorvarix.common.LocaleSettings;

import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.internal.Preconditions;
import app.ui.outcome.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInjectFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * The flag is set before the component is read, so a second onAttach skips injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix = false;

    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        injectIfNeeded();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A fragment whose wrapper was built for one activity may not be attached to a different
        // one; the first attach always passes because no wrapper exists yet.
        if (!(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        injectIfNeeded();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated here resolve against
        // this fragment's component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Double-checked creation: the volatile field lets the fast path skip the lock, and the second
     * check inside the lock stops two threads from each building a manager.
     */
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initComponent() {
        // The wrapper is built only once; later calls keep the first wrapper even if the base
        // context has changed.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            // Every subclass must be SheetHost; any other subclass fails this cast.
            SheetHost fragment = (SheetHost) this;
            AppComponent appComponent = ((ViewModelComponent) injector).appComponent;
            fragment.preferences = (SharedPreferences) appComponent.sharedPreferences.get();
            fragment.locale = (LocaleSettings) appComponent.localeSettings.get();
        }
    }

    /**
     * Returns null while detached unless the context fix is disabled, in which case it returns the
     * existing wrapper.
     */
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
