/*
 * Fragment base that connects the fragment to Hilt. On attach it wraps the host context in a
 * component context wrapper, builds the fragment component on demand, and supplies Hilt-aware view
 * model factories and layout inflaters. The wrapper in componentManager is made once and shared by
 * getContext and both attach paths. The component manager is created lazily under lock, and
 * injected makes the attach-time step run only once across both onAttach overloads.
 */
package app.hilt3;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.hilt2.HiltViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements ValueProvider {
    /**
     * Built on first need from the fragment's real context and reused afterward; null until then.
     */
    public ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built.
     * getContext reads it only when the real context is null.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile, so the double-checked creation in provideValue publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked
            app.di.ViewModelComponent component = (app.di.ViewModelComponent) provideValue();
            CommentFragment fragment = (CommentFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException when a later attach brings a different activity than the
        // one the existing wrapper came from. The first attach, with no wrapper yet, always
        // passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            app.di.ViewModelComponent component = (app.di.ViewModelComponent) provideValue();
            // Each cast throws ClassCastException if the component or this subclass is of another
            // type.
            CommentFragment fragment = (CommentFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // The field is checked once without the lock and again inside it, so concurrent callers
        // create at most one manager.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the real context is null, null is returned unless contextFixEnabled is true. In
        // that case the existing wrapper, or a newly built one, is returned.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed into
        // HiltViewModelFactories.createFragmentFactory, and its result is used instead.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component context wrapper, so views it inflates get the
        // wrapped context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
