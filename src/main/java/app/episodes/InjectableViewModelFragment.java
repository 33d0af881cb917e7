/*
 * Makes an EpisodeListFragment injectable and lets it own its component. provideValue lazily
 * creates a FragmentComponentManager and returns its generated component. injectFragment runs from
 * either onAttach overload after the context wrapper is built. It casts that component to
 * ViewModelComponent and copies four singletons from its application component into the subclass.
 * View models without an explicit factory are created through HiltViewModelFactories, with the
 * superclass factory passed in.
 */
package app.episodes;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.auth4.UserSessionViewModel;
import app.callbacks2.ValueProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

public abstract class InjectableViewModelFragment extends Fragment implements ValueProvider {
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    /**
     * Volatile, so a manager published under componentLock is seen by threads that read the field
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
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
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Allows repeat attaches only to the activity the existing wrapper was built for. Any
        // other activity makes checkState throw IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // When the framework context is gone and contextInitialized is false, callers get null
        // rather than a wrapper. initContext below creates a wrapper only when none exists yet.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Set before provideValue runs, so a failure while creating or casting the component
        // leaves the fragment marked injected, and later attaches skip it.
        this.injected = true;
        app.di.ViewModelComponent comicDetailCallback = (app.di.ViewModelComponent) provideValue();
        // Requires the concrete class to be EpisodeListFragment; any other subclass throws
        // ClassCastException here.
        EpisodeListFragment episodeListFragment = (EpisodeListFragment) this;
        AppComponent appComponent = comicDetailCallback.appComponent;
        episodeListFragment.configProvider = (ServerProvider) appComponent.serverProvider.get();
        episodeListFragment.lorvarixLocale = (LocaleSettings) appComponent.localeSettings.get();
        episodeListFragment.analytics = (UserSessionViewModel) appComponent.userSessionViewModel.get();
        episodeListFragment.inlineErrorCenter = (app.download9.InlineErrorCenter) appComponent.inlineErrorCenter.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass factory to createFragmentFactory and returns the
        // result as the default factory.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object provideValue() {
        // At most one FragmentComponentManager exists per fragment instance, even with concurrent
        // first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
