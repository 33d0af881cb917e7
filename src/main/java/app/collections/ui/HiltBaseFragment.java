/*
 * Hilt-style base for CollectionsFragment2: on attach it creates a wrapped context once and then
 * injects the ServerProvider from the generated component once. getContext and onGetLayoutInflater
 * expose that wrapper, so inflated views resolve through the same component. Unlike
 * HiltBaseActivity, it installs no view-model factory.
 */
package app.collections.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.content2.BaseFragment;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.lorvarix.common.ServerProvider;

public abstract class HiltBaseFragment extends BaseFragment {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Flipped before injection, so later onAttach calls skip it.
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
        // Fails with IllegalStateException if the instance is reattached to a different activity
        // than the one its wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNecessary();
    }

    // Declared here only: app.content2.BaseFragment has no injectIfNecessary to override.
    public final void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            // The casts require the component to be a FragmentComponentImpl and this object to be
            // a CollectionsFragment2; any other subclass throws ClassCastException.
            HiltBaseFragmentInjector injector = (HiltBaseFragmentInjector) generatedComponent();
            ((CollectionsFragment2) this).server = (ServerProvider) ((FragmentComponentImpl) injector).singletonComponent.serverProvider.get();
        }
    }

    public final void initializeContextWrapper() {
        // Created only once; later calls reuse the first wrapper even if the host context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached it returns null unless the flag stored by initializeContextWrapper is
        // set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so that views inflated by this fragment see
        // the component.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
