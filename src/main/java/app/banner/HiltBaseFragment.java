/*
 * Base dialog fragment that sets up Hilt injection for BannerDialogFragment. Either onAttach
 * variant first builds a context wrapper once and then injects once. injectFragment asks
 * provideValue for the component, which lazily creates a FragmentComponentManager under
 * componentLock, and copies the SharedPreferences from that component into the fragment.
 * getContext hands out the same wrapper, and the layout inflater is cloned with it, so views and
 * callers see the component-aware context. ViewModels get Hilt's factory layered over the default
 * one.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;
import app.callbacks2.ValueProvider;
import app.di.ViewModelComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.hilt2.HiltViewModelFactories;

public abstract class HiltBaseFragment extends DialogFragment implements ValueProvider {
    public FragmentContextWrapper contextWrapper;
    public boolean needsContextFallback;
    /**
     * Volatile so the unlocked null check in provideValue sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // A repeat attach is accepted only when the existing wrapper belongs to the same activity;
        // the first attach always passes because the wrapper is still null.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override // app.callbacks2.ValueProvider
    public final Object provideValue() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because this class's own getContext calls back into this
            // method, which would recurse while contextWrapper is still null.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag is set before the lookup, so a later attach never injects again, even if the
        // first lookup threw.
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) provideValue();
            // Only a BannerDialogFragment subclass can pass this cast.
            BannerDialogFragment bannerDialogFragment = (BannerDialogFragment) this;
            SharedPreferences sharedPreferences = (SharedPreferences) ((ViewModelComponent) entryPoint).appComponent.sharedPreferences.get();
            bannerDialogFragment.preferences = sharedPreferences;
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless needsContextFallback is set; when it is
        // set, the wrapper is returned.
        if (super.getContext() == null && !this.needsContextFallback) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
