/*
 * Fragment base that wraps its context for dependency lookup and fills an EpisodeViewerFragment's
 * fields from the app component. Either onAttach variant first builds the context wrapper and then
 * injects; the injected flag turns the second call into a no-op. getContext hands out the wrapper
 * instead of the raw context, and onGetLayoutInflater clones the inflater into a wrapper so
 * inflated views see it too.
 */
package app.viewer2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import app.episodes2.PurchaseBaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class BaseHiltFragment extends PurchaseBaseFragment {
    public ContextWrapper componentManager;
    public boolean contextAvailable;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper wrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity; a different
        // activity fails the precondition below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectMembers();
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // These casts require the component to be a FragmentComponentImpl and this fragment to
            // be an EpisodeViewerFragment.
            app.di.ViewModelComponent injector = (app.di.ViewModelComponent) provideValue();
            EpisodeViewerFragment episodeViewerFragment = (EpisodeViewerFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            episodeViewerFragment.preferences = (SharedPreferences) appComponent.sharedPreferences.get();
            episodeViewerFragment.server = (ServerProvider) appComponent.serverProvider.get();
            episodeViewerFragment.locale = (LocaleSettings) appComponent.localeSettings.get();
        }
    }

    public final void initComponentManager() {
        // Built once: later calls keep the first wrapper even if the base context changes.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Stores whether the flag reports the fix as disabled; when true, getContext keeps
            // returning the wrapper after the base context has gone null.
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null instead of a stale wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this);
        return onGetLayoutInflater.cloneInContext(wrapper);
    }
}
