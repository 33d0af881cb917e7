/*
 * Attaches an EpisodeListFragment3 to dependency injection. Both onAttach overloads build a
 * component-bound context wrapper and then call injectFragment. Its injected flag limits injection
 * to the first attach. injectFragment copies singletons from the application component into fields
 * of the subclass.
 */
package app.episodes;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.comic.dialog.BaseEpisodeFragment;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.download9.InlineErrorCenter;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.prompt.FragmentObserverInstaller;

public abstract class InjectableBaseFragment extends BaseEpisodeFragment {
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive an inflater whose context wraps the original
        // one, so they resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity with IllegalStateException. A first
        // attach, or a repeat attach to the same activity, passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the framework context is gone and contextInitialized is false.
        // Once contextInitialized is true, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        app.di.ViewModelComponent contactAdapter = (app.di.ViewModelComponent) provideValue();
        // Only EpisodeListFragment3 subclasses work here. The flag is set first, so a failed cast
        // is not retried on a later attach.
        EpisodeListFragment3 episodeListFragment3 = (EpisodeListFragment3) this;
        AppComponent appComponent = ((ViewModelComponent) contactAdapter).appComponent;
        episodeListFragment3.episodeOptions = (ServerProvider) appComponent.serverProvider.get();
        LocaleSettings localeSettings = (LocaleSettings) appComponent.localeSettings.get();
        episodeListFragment3.inlineErrorCenter = (InlineErrorCenter) appComponent.inlineErrorCenter.get();
        episodeListFragment3.downloadedAvailabilityNotifier = (FragmentObserverInstaller) appComponent.fragmentObserverInstaller.get();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, alongside the wrapper, from the context present at first use.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
