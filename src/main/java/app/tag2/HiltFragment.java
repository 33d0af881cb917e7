/*
 * Hilt base fragment that supplies a component-aware context, a lazily built component manager, a
 * Hilt view model factory and a wrapped layout inflater. Both onAttach overloads set up the
 * context wrapper first and then run injection once, guarded by the injected flag.
 */
package app.tag2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.di.ViewModelComponent;

public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wraps the host context so lookups reach the fragment's component; it is built only while
     * null, on the first attach.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Holds the result of the get-context-fix flag check and decides whether getContext may answer
     * after detach.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Stays true once set, so a second attach never injects again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, because the wrapper is built from super.getContext().
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            TagSearchFragment fragment = (TagSearchFragment) this;
            // Throws NullPointerException if generatedComponent returned null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        boolean sameContext = true;
        // A wrapper built for one activity must not be reused with another; a retained fragment
        // reattached elsewhere fails this check.
        if (!(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity)) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            TagSearchFragment fragment = (TagSearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the second null check inside the lock
        // give exactly one FragmentComponentManager per fragment.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the fix is disabled, getContext keeps returning the wrapper after the fragment
            // detaches.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached fragment with the fix enabled: super context is null and contextReady is false,
        // so null is returned as a plain Fragment would.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework default factory as the delegate Hilt builds on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context lets views inflated by this fragment resolve the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
