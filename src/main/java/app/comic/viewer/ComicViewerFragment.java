/*
 * Hilt base for ComicEpisodeContentsFragment: it creates the fragment component on first request,
 * wraps the host context and layout inflater around it, and injects fields on attach. Both
 * onAttach overloads call initContext before inject, and the injected flag keeps later attaches
 * from injecting again.
 */
package app.comic.viewer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import app.prompt.FragmentObserverInstaller;

public abstract class ComicViewerFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextCreated;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips componentLock once a manager exists; the second check under the
        // lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the Hilt flag that lets getContext keep returning the wrapper after the host
            // context is gone.
            this.contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A repeat attach must come from the activity behind the stored wrapper; a different one
        // makes checkState throw IllegalStateException, while a first attach always passes.
        if (fragmentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the recorded flag is false;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around the fragment's component rather than the
        // plain host context.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the component is read, so a repeated call cannot inject
            // twice.
            this.injected = true;
            ViewModelComponent comicSelectionSink = (ViewModelComponent) generatedComponent();
            // This cast ties the base to ComicEpisodeContentsFragment; any other subclass fails
            // here with ClassCastException.
            ComicEpisodeContentsFragment comicEpisodeContentsFragment = (ComicEpisodeContentsFragment) this;
            AppComponent appComponent = comicSelectionSink.appComponent;
            ServerProvider serverProvider = (ServerProvider) appComponent.serverProvider.get();
            comicEpisodeContentsFragment.downloadedAvailabilityNotifier = (FragmentObserverInstaller) appComponent.fragmentObserverInstaller.get();
        }
    }
}
