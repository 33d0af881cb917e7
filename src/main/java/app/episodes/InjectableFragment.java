/*
 * Base fragment that injects dependencies into EpisodePurchaseFragment. Both onAttach overloads
 * build the context wrapper once and then call inject. inject does its work only on the first
 * call, copying four singletons from the app component into the fragment: locale settings, server
 * provider, inline error center and observer installer. getContext returns the wrapper instead of
 * the base context. onGetLayoutInflater clones the inflater onto a new wrapper, so views inflated
 * here see that wrapped context.
 */
package app.episodes;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.comic.dialog.BaseEpisodeFragment;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.download9.InlineErrorCenter;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.prompt.FragmentObserverInstaller;

public abstract class InjectableFragment extends BaseEpisodeFragment {
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextReady;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Guard that makes inject run its body once.
     */
    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because the wrapper is still null. A later attach fails unless its
        // activity matches the one the existing wrapper was built on.
        Preconditions.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void inject() {
        if (!this.inject) {
            // The flag is set before the lookups, so if one fails, later calls do not retry.
            this.inject = true;
            // Field injection from the generated component.
            app.di.ViewModelComponent injector = (app.di.ViewModelComponent) this.provideValue();
            // Requires this to be an EpisodePurchaseFragment. Any other subclass throws
            // ClassCastException here.
            EpisodePurchaseFragment fragment = (EpisodePurchaseFragment) this;
            // The component is cast to FragmentComponentImpl to reach its appComponent field. Each
            // provider's get result is then cast to the fragment field's type.
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.localeSettings = (LocaleSettings) appComponent.localeSettings.get();
            fragment.serverProvider = (ServerProvider) appComponent.serverProvider.get();
            fragment.inlineErrorCenter = (InlineErrorCenter) appComponent.inlineErrorCenter.get();
            fragment.observerInstaller = (FragmentObserverInstaller) appComponent.fragmentObserverInstaller.get();
        }

    }

    public final void initContextWrapper() {
        // The wrapper and contextReady are set only on the first call, and later attaches reuse
        // them.
        if (this.contextWrapper == null) {
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Example: after detach the base context is null, so with contextReady false the method
        // returns null, and with contextReady true it returns the wrapper.
        if (super.getContext() != null || this.contextReady) {
            this.initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
