/*
 * Hilt-style base for a plain fragment. On attach, each onAttach overload builds the context
 * wrapper once and then calls inject, which runs at most once and sets the subclass's server from
 * the generated component. generatedComponent lazily creates a single FragmentComponentManager
 * under a lock, and onGetLayoutInflater and getContext return Hilt wrapper contexts. The Activity
 * overload first checks that any earlier wrapper belongs to the same activity.
 */
package app.comic.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lorvarix.common.ServerProvider;
import app.di.ViewModelComponent;

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set once by initContext; getContext returns it instead of the host context.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled for the first context; when true, getContext keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean contextInitialized;
    /**
     * volatile so the unlocked null check in generatedComponent is reliable.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set by inject so the server field is assigned only once, even though both onAttach overloads
     * call inject.
     */
    public boolean injected = false;
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // initContext runs first so the wrapper exists before injection.
        this.inject();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from a previous attach belongs to a
        // different activity; a first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a Hilt wrapper context, so inflated views resolve the
        // fragment-scoped context.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        Object obj;
        // Double-checked locking: at most one manager is created, and the lock is skipped once it
        // exists.
        if (this.componentManagerInstance == null) {
            obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance.generatedComponent();
    }
    
    public final void initContext() {
        // Only the first call builds the wrapper and reads the flag; later calls leave both
        // unchanged.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to ViewModelComponent and the fragment to HomeFragment, so any
            // other subclass or component type throws ClassCastException.
            ViewModelComponent viewModelComponent = (ViewModelComponent)this.generatedComponent();
            ((HomeFragment)this).server = (ServerProvider)viewModelComponent.appComponent.serverProvider.get();
        }
    }
    
    @Override
    public final Context getContext() {
        // Returns null when no base context exists and the flag is false, matching an unattached
        // fragment; otherwise it returns the wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so default view models are built by Hilt's fragment
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
