/*
 * Dagger Hilt wiring for the search-result publishers fragment: it wraps the fragment's context,
 * builds the component lazily, injects the server provider once on attach, and routes view model
 * factories and inflated views through the component. Both onAttach overloads call
 * ensureContextWrapper before injectOnce, so the wrapper exists before injection reads the
 * component.
 */
package app.search.publishers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.lorvarix.common.ServerProvider;
import app.di.FragmentComponentImpl;
import app.search2.BaseTabFragment;

import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltPublishersFragmentBase extends BaseTabFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once and never reset, so a later attach from a different activity fails the check in
     * onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    public boolean useLegacyContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must come from the activity the existing wrapper belongs to; otherwise
        // checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under componentLock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useLegacyContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection runs only on the first attach
    public final void injectOnce() {
        // The flag is set before the component is read, so a failure during injection is not
        // retried on a later attach.
        if (!this.injected) {
            this.injected = true;
            Object injector = this.generatedComponent();
            ((SearchResultPublishersFragment) this).server = (ServerProvider) ((FragmentComponentImpl) injector).singletonComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: with no context from super, a false useLegacyContext returns null, while a true
        // one goes on to return the wrapper.
        if (super.getContext() == null && !useLegacyContext) {
            return null;
        }

        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component-aware context wrapper so views it inflates see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
