/*
 * Gives a bottom sheet a component-aware context, a lazily built component and a Hilt view model
 * factory. Control runs from either onAttach overload: the context wrapper is built first, then a
 * one-time block fetches the component through provideValue. The wrapper and manager are shared
 * fields built at most once, and getContext and the inflater hand out wrapped contexts. The
 * Activity overload also requires that a reattach targets the same activity.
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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import app.ui.outcome.BaseBottomSheet;

/**
 * Bottom-sheet base for GenreDetailFragment. It wraps the context and builds the component
 * manager on first use, with injection done inline in both onAttach overloads.
 */
public abstract class GenreComponentBase extends BaseBottomSheet implements ValueProvider {
    /**
     * Set only when the wrapper is first built; when true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean contextWrapped;
    /**
     * Flipped before the component is looked up, so the injection block runs at most once per
     * instance even across both onAttach overloads.
     */
    public boolean injected;

    public GenreComponentBase() {
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!injected) {
            injected = true;
            // Fetching the component forces the component manager to exist; the cast needs the
            // component to be an app.di.ViewModelComponent.
            app.di.ViewModelComponent component = (app.di.ViewModelComponent) provideValue();
            // The cast throws ClassCastException unless the concrete subclass is
            // GenreDetailFragment; nothing is assigned from the component here.
            GenreDetailFragment fragment = (GenreDetailFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean state = true;
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity, or checkState
        // fails with the message below; on first attach there is no wrapper and state stays true.
        final ContextWrapper contextWrapper = componentContext;
        if (contextWrapper != null) {
            final Context activity2 = FragmentComponentManager.findActivity((Context)contextWrapper);
            state = activity2 == activity;
        }
        Preconditions.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!injected) {
            injected = true;
            app.di.ViewModelComponent component = (app.di.ViewModelComponent) provideValue();
            GenreDetailFragment fragment = (GenreDetailFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null test stops two threads that both passed the first from building two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Built once from the base context present at first attach; later calls leave both fields
        // untouched.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when the fragment has no base context and the flag is false; otherwise the
        // wrapper is built if needed and returned.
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
        // The inflater is cloned around a wrapper so views it inflates see the fragment's
        // component context rather than the plain one.
        return layoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(layoutInflater, (Fragment)this));
    }
    /**
     * Initialized before the constructor body runs, so the lock exists before any provideValue
     * call.
     */
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
}
