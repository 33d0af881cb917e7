/*
 * Connects a fragment to Hilt. Either onAttach overload builds a FragmentContextWrapper once and
 * injects once, and getContext and inflated layouts then use that wrapper in place of the base
 * context. provideValue lazily creates one FragmentComponentManager under componentLock and
 * returns its generated component. inject casts that component to reach the app component and
 * writes the locale into the CoinFragment subclass, so only a CoinFragment may extend this class.
 */
package app.coin.ui2;

import app.callbacks2.ValueProvider;
import app.di.ViewModelComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.lorvarix.common.LocaleSettings;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt2.HiltViewModelFactories;

public abstract class InjectableSettingsFragment extends Fragment implements ValueProvider {
    /**
     * Volatile for the double-checked creation in provideValue.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even while
     * super.getContext() is null.
     */
    public boolean contextRetained;
    /**
     * Created once by initComponentManager and kept for later attaches; onAttach(Activity) checks
     * new activities against it.
     */
    public FragmentContextWrapper componentManager;
    public boolean injected;

    public InjectableSettingsFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        Context contextWrapper;
        String errorMsg;
        super.onAttach(activity);
        contextWrapper = this.componentManager;
        errorMsg = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Passes on first attach, when the wrapper is still null, or when the wrapper resolves to
        // this same activity; a different activity fails checkState with the message above.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, errorMsg);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final Object provideValue() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Built from the context current at the first call; later contexts are ignored because
            // of the null check.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call inject, and this flag turns the second call into a no-op.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The generated component must be both a CoinFragmentInjector and a ViewModelComponent,
        // and this must be a CoinFragment; otherwise ClassCastException is thrown.
        CoinFragmentInjector injector = (CoinFragmentInjector) this.provideValue();
        ((CoinFragment) this).locale = (LocaleSettings) ((ViewModelComponent) injector).appComponent.localeSettings.get();
    }

    @Override
    public final Context getContext() {
        Context context;
        context = super.getContext();
        // When the fragment is detached and contextRetained is false, this returns null like a
        // plain fragment; otherwise it returns the wrapper, built on demand.
        if (context == null && !this.contextRetained) {
            return null;
        }
        this.initComponentManager();
        return (Context) this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper, so views inflated for this fragment see the Hilt
        // fragment context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
