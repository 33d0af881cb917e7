/*
 * Hilt-backed base for CoinPaymentFragment. On attach it wraps the host context, lazily builds a
 * FragmentComponentManager and, only once, injects the user session view model, locale settings
 * and store into the subclass. getContext and onGetLayoutInflater hand out the wrapped context, so
 * views and lookups see the fragment's component.
 */
package billing.ui;

import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.internal.Preconditions;
import app.auth4.UserSessionViewModel;
import app.lorvarix.common.LocaleSettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.data.core.store.Store;

public abstract class BaseBillingFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity. The
        // overload below therefore runs first, and the next two calls then do nothing because of
        // their guards.
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // because a retained fragment would keep a component built for the old one.
        Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity: once set, the volatile field is read
        // without taking the lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the getContext fix flag; later attaches
        // reuse both.
        if (this.contextWrapper == null) {
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement BillingListener and be a ViewModelComponent, and this
            // must be a CoinPaymentFragment, or these casts throw ClassCastException.
            BillingListener billingListener = (BillingListener) generatedComponent();
            AppComponent appComponent = ((ViewModelComponent) billingListener).appComponent;
            CoinPaymentFragment coinPaymentFragment = (CoinPaymentFragment) this;
            coinPaymentFragment.userViewModel = (UserSessionViewModel) appComponent.userSessionViewModel.get();
            coinPaymentFragment.localeSettings = (LocaleSettings) appComponent.localeSettings.get();
            coinPaymentFragment.store = (Store) appComponent.store.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null. This then returns null, unless the fix
        // is disabled, in which case the old wrapper is returned.
        if (super.getContext() != null || this.contextFixDisabled) {
            initComponentContext();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context makes views inflated for this fragment see
        // the fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
