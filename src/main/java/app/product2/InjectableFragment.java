/*
 * Dialog-fragment base that connects Hilt to a purchase dialog. On attach it builds a context
 * wrapper for this fragment, then injects the user session view model and the store from the
 * app-level component exactly once. Both getContext and the layout inflater return wrappers, so
 * views inflated here resolve through the fragment's component. The component manager is created
 * lazily, guarded by a lock.
 */
package app.product2;

import app.auth4.UserSessionViewModel;

import dagger.hilt.internal.Preconditions;


import app.di.AppComponent;

import app.di.FragmentComponentImpl;

import app.ui.outcome.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.data.core.store.Store;

public abstract class InjectableFragment extends BaseDialogFragment implements GeneratedComponentManager {

    public ContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Volatile so the double-checked creation below publishes a fully constructed manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManagerImpl;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManagerImpl == null) {
            synchronized (componentLock) {
                if (componentManagerImpl == null) {
                    componentManagerImpl = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerImpl.generatedComponent();
    }

    public final void setupComponentManager() {
        if (componentManager == null) {
            // Runs once per instance; later calls keep the first wrapper even if the host context
            // has changed.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // Set before injecting so a repeated attach does not reassign the dependencies.
            injected = true;
            ProductComponent productComponent = (ProductComponent) generatedComponent();
            // These casts throw ClassCastException unless this instance is a
            // PurchaseDialogFragment and the component is a FragmentComponentImpl.
            PurchaseDialogFragment fragment = (PurchaseDialogFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) productComponent).appComponent;
            // Each value is fetched from its app-level provider at attach time and assigned
            // directly to the dialog's fields.
            fragment.userState = (UserSessionViewModel) appComponent.userSessionViewModel.get();
            fragment.store = (Store) appComponent.store.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Throws IllegalStateException if this fragment, already wrapped, is attached to another
        // activity, because the existing wrapper is tied to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        injectMembers();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the Hilt flag has disabled this check.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        setupComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
