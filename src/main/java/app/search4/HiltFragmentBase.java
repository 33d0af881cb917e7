/*
 * Adds Hilt injection to a tab fragment. Attaching wraps the host context once, then injects once
 * by reading the server provider from the lazily built component and storing it on the fragment.
 * Both onAttach overloads run the same two steps in the same order, guarded so that repeats are
 * no-ops. getContext and the layout inflater hand out the Hilt context wrapper, and the default
 * ViewModel factory is wrapped by Hilt's fragment factory.
 */
package app.search4;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di.ViewModelComponent;

import app.lorvarix.common.ServerProvider;

import app.search2.BaseTabFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment;

public abstract class HiltFragmentBase extends BaseTabFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Monitor used only for creating componentManager.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Copied from the Hilt flag; when true, getContext keeps returning the wrapper even after the
     * host context has gone.
     */
    public boolean contextRetained;
    /**
     * volatile is needed for the double-checked locking in generatedComponent(). Without it, another thread could
     * see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes injectOnce a no-op after its first run, so calling both onAttach overloads, or
     * attaching again, does not inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, guarded by double-checked locking
        if (componentManager == null){
            synchronized (componentLock){
                if (componentManager == null){
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach because no wrapper exists yet; afterwards it rejects an activity
        // other than the one the wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    public final void initContext(){
        if (contextWrapper == null){
            // Built only when absent, so later attaches reuse the first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
            contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce(){
        if (!injected){
            injected = true;
            // The cast below assumes this is a SearchResultTagsFragment; any other subclass gets a
            // ClassCastException here.
            ViewModelComponent component = (ViewModelComponent)generatedComponent();
            ((SearchResultTagsFragment)this).server = (ServerProvider)(component.appComponent.serverProvider.get());
        }
    }

    @Override
    public final Context getContext(){
        // While detached, returns null unless contextRetained is set.
        if (super.getContext() == null && !contextRetained){
            return null;
        }else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives views inflated by this fragment the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
