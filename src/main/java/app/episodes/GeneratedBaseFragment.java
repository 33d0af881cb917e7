/*
 * Wires an EpisodeListFragment2 into dependency injection as it attaches. Both onAttach overloads
 * first build a context wrapper bound to the fragment, then inject three singletons from the
 * application component. The injected flag ensures only the first attach injects. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so code using them reaches the fragment's
 * component.
 */
package app.episodes;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.episodes2.PurchaseBaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

public abstract class GeneratedBaseFragment extends PurchaseBaseFragment {
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // a fragment instance cannot be reattached to a new activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    public final Context getContext() {
        // contextInitialized is set only inside initContext, together with the wrapper. So when
        // super's context is null, this path returns an existing wrapper and never creates one
        // from null.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        app.di.ViewModelComponent registrationStartErrorCallback = (app.di.ViewModelComponent) provideValue();
        // Casts this to the concrete subclass. Any other subclass throws ClassCastException here,
        // after injected is already true.
        EpisodeListFragment2 episodeListFragment2 = (EpisodeListFragment2) this;
        AppComponent appComponent = registrationStartErrorCallback.appComponent;
        episodeListFragment2.preferences = (SharedPreferences) appComponent.sharedPreferences.get();
        episodeListFragment2.router = (ServerProvider) appComponent.serverProvider.get();
        episodeListFragment2.eventDispatcher = (LocaleSettings) appComponent.localeSettings.get();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the getContext fix is disabled. When it is, getContext keeps
            // returning the wrapper after the fragment's own context goes null.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
