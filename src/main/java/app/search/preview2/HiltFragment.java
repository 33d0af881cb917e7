/*
 * Fragment base in which the two onAttach overloads, getContext and provideValue work together.
 * Each onAttach first builds the context wrapper through ensureComponentManager. On the first
 * attach it then fetches the component from provideValue and casts it to PreviewFragmentInjector.
 * provideValue creates the FragmentComponentManager on first use under componentLock. getContext
 * and the layout inflater hand out the wrapper, and the default ViewModel factory is passed
 * through HiltViewModelFactories.
 */
package app.search.preview2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Fragment base that builds its component lazily and wraps its Context so lookups go through
 * ContextWrapper.
 */
public abstract class HiltFragment extends Fragment implements ValueProvider {
    /**
     * Null until ensureComponentManager first runs, and never replaced afterwards, so later
     * base-context changes don't reach it.
     */
    public ContextWrapper componentManager;
    /**
     * Read once, next to the wrapper; while it is false, getContext returns null whenever the base
     * context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked null check in provideValue sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the injector lookup happens once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Hilt injection entry point
            PreviewFragmentInjector injector = (PreviewFragmentInjector) provideValue();
            SearchPreviewFragment fragment = (SearchPreviewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentManager;
        // If a wrapper already exists, its activity must be this one; attaching to a different
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException unless the component implements
            // PreviewFragmentInjector.
            PreviewFragmentInjector injector = (PreviewFragmentInjector) provideValue();
            SearchPreviewFragment fragment = (SearchPreviewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object provideValue() {
        // Double-checked: the second check under componentLock stops two threads from each
        // creating a manager.
        if (generatedComponent == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext(), since the overridden getContext calls back into this
            // method.
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While the flag is false, a fragment with no base context reports null instead of the
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext returns a copy bound to the wrapper, so views inflated with it see the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
