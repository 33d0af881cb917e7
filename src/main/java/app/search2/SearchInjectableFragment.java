/*
 * Fragment base that connects Hilt to the search result screen. On attach it first wraps the host
 * context for this fragment, then injects the locale settings once. Both getContext and the layout
 * inflater expose wrappers, so views inflated here resolve dependencies through the fragment's
 * component. The component manager is built lazily and shared across threads through
 * double-checked locking.
 */
package app.search2;

import dagger.hilt.internal.Preconditions;

import app.lorvarix.common.LocaleSettings;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;

import app.di.FragmentComponentImpl;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.lorvarix.comics.view.search.result.SearchResultFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class SearchInjectableFragment extends Fragment implements GeneratedComponentManager {

    public ContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Volatile so that a thread which sees it non-null also sees the fully constructed manager.
     */
    public volatile FragmentComponentManager componentManagerImpl;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManagerImpl == null) {
            synchronized (componentLock) {
                if (componentManagerImpl == null) {
                    componentManagerImpl = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerImpl.generatedComponent();
    }

    public final void setupComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // Set first because Fragment.onAttach(Context) also calls onAttach(Activity), so both
        // overloads reach this method during a single attach.
        if (!injected) {
            injected = true;
            Object searchComponent = generatedComponent();
            // These casts throw ClassCastException unless this is a SearchResultFragment and the
            // component is a FragmentComponentImpl.
            SearchResultFragment fragment = (SearchResultFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) searchComponent).appComponent;
            // The value comes from the app-level provider and is assigned to the fragment's
            // localeSettings field as it stands.
            fragment.localeSettings = (LocaleSettings) appComponent.localeSettings.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Throws IllegalStateException when this fragment, already wrapped, is attached to a
        // different activity; the existing wrapper would still refer to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        injectMembers();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the Hilt flag has turned this check off; in that
        // case setup runs and the wrapper field is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        setupComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
