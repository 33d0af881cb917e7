/*
 * Connects a search tab fragment to its Hilt component: it wraps the host context in a
 * component-aware context, builds the fragment component lazily, and injects the server dependency
 * on attach. Both onAttach overloads run initializeComponentContext and then inject. getContext
 * and onGetLayoutInflater hand out the wrapped context rather than the raw host.
 */
package app.sections;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.callbacks2.ValueProvider;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.ServerProvider;
import app.search2.BaseTabFragment;

import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment;

public abstract class BaseHiltFragment extends BaseTabFragment implements ValueProvider {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        boolean sameContext = true;
        // On a repeated attach, the existing wrapper must belong to the same activity. A different
        // activity fails the check below with IllegalStateException, since the wrapper is never
        // rebuilt.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // app.callbacks2.ValueProvider
    public final Object provideValue() {
        // Volatile publish plus a second check under the lock, so only one
        // FragmentComponentManager is ever created per fragment.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs once per instance; later calls keep the first wrapper and the flag read alongside
        // it.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once.
    public final void inject() {
        // The flag is set before the component is resolved, so the two onAttach overloads together
        // inject at most once. The component is cast to SearchResultArtistsInjector and this to
        // SearchResultArtistsFragment, so only that fragment can use this base.
        if (!this.injected) {
            this.injected = true;
            SearchResultArtistsInjector injector = (SearchResultArtistsInjector) provideValue();
            ((SearchResultArtistsFragment) this).setServer(
                    (ServerProvider) ((FragmentComponentImpl) injector).singletonComponent.serverProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless the fix is disabled, in which case it
        // still returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context lets views inflated by this fragment see the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
