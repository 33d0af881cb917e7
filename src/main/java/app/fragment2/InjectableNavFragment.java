/*
 * Gives AnimationFragment a lazily built injection component and a context wrapper tied to it,
 * while injecting no fields. Both onAttach overloads wrap the host context once through
 * initComponentContext and resolve the component at most once. provideValue creates the
 * FragmentComponentManager under a lock on first use. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the default ViewModel factory is passed through HiltViewModelFactories.
 */
package app.fragment2;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.hilt2.HiltViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.callbacks2.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Only AnimationFragment may extend this: both onAttach overloads cast this to it and throw
 * ClassCastException otherwise.
 */
public abstract class InjectableNavFragment extends Fragment implements ValueProvider {
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * returns the wrapper even while super.getContext() is null.
     */
    public boolean hasComponentContext;
    /**
     * Volatile so the unlocked null test in provideValue sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        // Set first, so a later call of either onAttach overload skips the lookup.
        if (!this.injected) {
            this.injected = true;
            // The fragment has no dependencies; the component is only resolved.
            app.di.ViewModelComponent injector = (app.di.ViewModelComponent) this.provideValue();
            AnimationFragment fragment = (AnimationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameContext = false;
        // Passes on first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the same instance as activity; a reattach to a recreated activity fails the check below.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameContext = true;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            app.di.ViewModelComponent injector = (app.di.ViewModelComponent) this.provideValue();
            AnimationFragment fragment = (AnimationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // Retested under the lock so two threads that both pass the first test create only
                // one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this class's getContext calls back into this method.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // With no host and the flag false, returns null rather than wrapping a null context.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
