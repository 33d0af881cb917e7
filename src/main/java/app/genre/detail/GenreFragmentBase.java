/*
 * Injects a plain Fragment, which must be a HomeFragment, with a server provider taken from the
 * app component. Attaching through either overload builds the context wrapper and then calls
 * inject, which fetches the component through provideValue and reads the provider from its
 * appComponent. The wrapper and component manager are each created once and reused. getContext,
 * the view model factory and the layout inflater all hand out component-aware objects.
 */
package app.genre.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;

public abstract class GenreFragmentBase extends Fragment implements ValueProvider {
    /**
     * Records, at wrapper creation, whether getContext may keep returning the wrapper once the
     * base context is null.
     */
    public boolean contextWrapped;
    public boolean injected;

    public GenreFragmentBase() {
        injected = false;
    }

    /**
     * Unlike the Activity overload, this one is not final; an override must call super, or the
     * wrapper and injection are skipped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean state = true;
        super.onAttach(activity);
        // A wrapper from an earlier attach has to point at the same activity, else checkState
        // fails; on first attach state stays true.
        final ContextWrapper contextWrapper = componentContext;
        if (contextWrapper != null) {
            final Context activity2 = FragmentComponentManager.findActivity((Context)contextWrapper);
            state = activity2 == activity;
        }
        Preconditions.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final Object provideValue() {
        if (componentManager == null) {
            // Double-checked locking on the volatile manager, so concurrent first calls still
            // build only one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before any lookup, so a failing cast or provider does not cause a retry
        // on the next attach.
        if (!injected) {
            injected = true;
            final ComponentEntryPoint entryPoint = (ComponentEntryPoint)this.provideValue();
            // Throws ClassCastException unless the concrete subclass is HomeFragment.
            final HomeFragment fragment = (HomeFragment) this;
            final AppComponent appComponent = ((ViewModelComponent)entryPoint).appComponent;
            // get() on the app component's provider supplies the instance, cast to ServerProvider.
            fragment.server = (ServerProvider) appComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null after detach only when the flag is false; otherwise the kept wrapper is
        // returned.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        this.initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapped context makes inflated views resolve the fragment's component.
        return layoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(layoutInflater, (Fragment)this));
    }


    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
}
