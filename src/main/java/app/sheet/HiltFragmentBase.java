/*
 * Hilt base for a fragment. On attach it wraps the host context in a Hilt fragment context
 * wrapper, then injects the server provider once. The component manager is created lazily on first
 * use, under a lock. getContext, the layout inflater and the default ViewModel factory all go
 * through the Hilt wrappers. inject casts this object to SheetFragment, so SheetFragment must be
 * the subclass.
 */
package app.sheet;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase extends app.ui.outcome.BaseFragment implements app.callbacks2.ValueProvider {
    /**
     * volatile so the double-checked creation in provideValue publishes a fully built manager to
     * other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;

    public final Object componentManagerLock = new Object();

    public android.content.ContextWrapper componentManager;

    /**
     * Read from the host context the first time the wrapper is made. getContext uses it to decide
     * whether to return the wrapper when the fragment has no host context.
     */
    public boolean disableContextRetrieval;

    /**
     * Guards inject so the server provider is set only once, even when both onAttach overloads
     * run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper wrapper = componentManager;
        // Fails when a wrapper already exists for a different activity. This is how a retained
        // fragment re-attached to a new activity gets caught.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking: the unlocked check avoids the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (componentManager == null) {
            // Created only once. Later calls keep the first wrapper and the flag read at that
            // time.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextRetrieval = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (injected) {
            return;
        }
        // Set before the work so that a re-entrant call returns early instead of injecting twice.
        injected = true;
        final Object contactItem = provideValue();
        // Throws ClassCastException if the subclass is not SheetFragment, and likewise if the
        // component is not a ViewModelComponent.
        final app.sheet.SheetFragment sheetFragment = (app.sheet.SheetFragment) this;
        final app.di.ViewModelComponent viewModelComponent = (app.di.ViewModelComponent) contactItem;
        sheetFragment.setServerProvider((app.lorvarix.common.ServerProvider) viewModelComponent.appComponent.serverProvider.get());
    }

    @Override
    public final Context getContext() {
        // Without a host context, only hand out the wrapper when the context fix is disabled
        if (super.getContext() == null && !disableContextRetrieval) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory, so Hilt-provided ViewModels and plain ones are
        // both created from here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a new FragmentContextWrapper that wraps the original inflater and this
        // fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
