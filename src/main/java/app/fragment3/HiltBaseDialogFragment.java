/*
 * Attaches a dependency component to a bottom-sheet dialog. Either onAttach overload runs
 * setupComponent and then injectMembers, so the wrapped context exists before the component is
 * asked for the locale setting. getContext and onGetLayoutInflater then expose that wrapped
 * context, and getDefaultViewModelProviderFactory routes view model creation through
 * HiltViewModelFactories.
 */
package app.fragment3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import app.ui.outcome.BaseBottomSheet;

/**
 * Dialog-side twin of the base fragment, built on BaseBottomSheet. It wraps the context and lazily
 * supplies a FragmentComponentHolder through provideValue.
 */
public abstract class HiltBaseDialogFragment extends BaseBottomSheet implements ValueProvider {
    /**
     * This is set on the first setup from the host context and never reset, so later calls reuse
     * it.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * The field is volatile so that the unlocked null check in provideValue sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponent();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A first attach passes because the wrapper is still null. A later attach to a different
        // activity makes checkState throw with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponent();
        injectMembers();
    }

    @Override
    public final Object provideValue() {
        if (this.fragmentComponentManager == null) {
            // Double-checked locking means only one caller builds the manager, and later calls
            // return without taking the lock.
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void setupComponent() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // The flag is set before resolving, so when both onAttach overloads run for one
            // attach, the locale is assigned only once.
            this.injected = true;
            // The casts hold only if the component is a FragmentComponentImpl and this object is a
            // LanguageFragment.
            FragmentComponentImpl component = (FragmentComponentImpl) provideValue();
            ((LanguageFragment) this).locale = (LocaleSettings) component.appComponent.localeSettings.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null unless the fix flag is disabled; otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        setupComponent();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper lets views inflated here resolve the
        // component-bearing context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
