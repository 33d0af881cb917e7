/*
 * Hilt base dialog fragment for the coupon dialog. On attach it wraps the host context in a
 * component-aware wrapper and triggers one-time injection, then hands that wrapper out from
 * getContext and to the layout inflater. The component manager is built lazily under a lock. The
 * wrapper and the get-context flag are built together once and reused for the fragment's life.
 */
package feature.coupon;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

public abstract class BaseHiltFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean componentContextInjected = false;
    public boolean disableGetContextFix = false;

    /**
     * Both values are derived from super.getContext(), so this must run after attach; once the
     * wrapper exists, later calls do nothing.
     */
    public final void createComponentContextIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists but belongs to a different
        // activity, which happens if the same fragment instance is attached to a new host.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContextIfNeeded();
        // The flag makes the injection step run only on the first attach, even though both
        // onAttach overloads reach it.
        if (!this.componentContextInjected) {
            this.componentContextInjected = true;
            // Forces the component to be created. The following cast requires this fragment to be
            // a CouponDialogFragment and throws ClassCastException otherwise.
            generatedComponent().getClass();
            ((CouponDialogFragment) this).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContextIfNeeded();
        if (!this.componentContextInjected) {
            this.componentContextInjected = true;
            generatedComponent().getClass();
            ((CouponDialogFragment) this).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null and this returns null, unless the context fix
        // is disabled, in which case the wrapper path runs anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        createComponentContextIfNeeded();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper makes views inflated for this fragment see the
        // Hilt context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
