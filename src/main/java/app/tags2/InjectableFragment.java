/*
 * Fragment base that wraps its attach context for Hilt and injects one field on first attach.
 * Either onAttach overload creates the wrapper once and then calls injectOnce, which resolves the
 * component through provideValue and stores its server provider on the TagListFragment subclass.
 * getContext, the layout inflater and the view-model factory reuse that wrapper or a Hilt factory.
 */
package app.tags2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.di.ViewModelComponent;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.ServerProvider;

public abstract class InjectableFragment extends Fragment implements ValueProvider {
    public ContextWrapper componentContext;
    public boolean contextFixEnabled;

    /**
     * The field is volatile so the double-checked creation in provideValue hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // A later attach through a different activity fails this check with the message shown. The
        // first attach always passes because the wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override // app.callbacks2.ValueProvider
    public final Object provideValue() {
        // The field is checked without the lock and again inside it, so at most one manager is
        // created per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built only while it is null, so the one from the first attach is
            // kept.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // Both onAttach overloads call this method, and the flag limits injection to one run per
        // instance.
        if (this.injected) {
            return;
        }
        // The next line throws ClassCastException unless this is a TagListFragment and the
        // component is a ViewModelComponent.
        this.injected = true;
        ((TagListFragment) this).server = (ServerProvider) ((ViewModelComponent) provideValue()).appComponent.serverProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context this returns null, unless contextFixEnabled is true, in which case
        // the kept wrapper is returned.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the component wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
