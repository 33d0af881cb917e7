/*
 * Base for the search-results tab fragment that connects it to a Hilt component. On attach it
 * builds a wrapped component context once. Then, once per instance, it copies a ServerProvider
 * from the app component into the server field of the SearchResultAllFragment subclass. The
 * FragmentComponentManager is created lazily under componentLock and supplies the component to
 * both inject() and generatedComponent callers. getContext, the view model factory and the layout
 * inflater are overridden so code in the fragment sees the component-aware context, not the bare
 * host context.
 */
package app.comic.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.lorvarix.common.ServerProvider;
import dagger.hilt.internal.Preconditions;
import app.search2.BaseTabFragment;
import app.di.ViewModelComponent;
import app.comics.ActivityEntryPoint;
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment;

public abstract class HiltSearchResultFragment extends BaseTabFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent() hands other threads a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Guards only the lazy creation of componentManager; once it is set, reads go through the
     * volatile field without locking.
     */
    public final Object componentLock = new Object();
    /**
     * Set before any cast in inject(), so injection runs at most once per instance across repeated
     * onAttach calls, and is not retried if a cast throws.
     */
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
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, since the cached componentContext would still point at the old one.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Created once by initializeComponentContext and kept afterwards; getContext returns it in
     * place of the host context.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContext;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent() must return a ComicDetailViewModel that is also a ViewModelComponent, and this
            // must be a SearchResultAllFragment, or a cast throws.
            ActivityEntryPoint model = (ActivityEntryPoint) generatedComponent();
            SearchResultAllFragment fragment = (SearchResultAllFragment) this;
            ViewModelComponent comp = (ViewModelComponent) model;
            fragment.server = (ServerProvider) comp.appComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach and after detach the host context is null, so this returns null unless the
        // flag read at initialization says the get-context fix is disabled.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater wrappedInflater = inflater;
        // Each call wraps a new context around the inflater, so views inflated by this fragment
        // get a component-aware context.
        inflater = wrappedInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(wrappedInflater, this));
        return inflater;
    }
}
