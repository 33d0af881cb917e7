/*
 * Bottom-sheet counterpart of the fragment base, with the wrapper, lock and flag working the same
 * way, but attaching here stores nothing. On its first run, each onAttach overload casts the
 * component to ViewModelComponent and this object to TagDetailFragment, so a wrong subclass or
 * component fails at attach time. getContext, the inflater and the view-model factory share the
 * wrapper and the Hilt factory.
 */
package app.tags2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.di.ViewModelComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import app.ui.outcome.BaseBottomSheet;

/**
 * Bottom-sheet base that wraps its context, lazily builds a component manager and resolves its
 * component once on attach.
 */
public abstract class InjectableSupportFragment extends BaseBottomSheet implements ValueProvider {
    public ContextWrapper componentContext;
    public boolean contextFixEnabled;

    /**
     * The field is volatile for the double-checked creation in provideValue.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Whichever overload runs first sets the flag, and any later attach returns here.
        if (this.injected) {
            return;
        }
        // The flag is set before resolving the component, so if a cast on the next lines fails, a
        // later attach does not try again.
        this.injected = true;
        // Throws ClassCastException unless the component is a ViewModelComponent. The next cast
        // throws unless this object is a TagDetailFragment, and getClass() throws on a null
        // component.
        ViewModelComponent tagSearchUiState = (ViewModelComponent) provideValue();
        TagDetailFragment tagDetailFragment = (TagDetailFragment) this;
        tagSearchUiState.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // This fails with the message shown if an earlier attach wrapped a different activity. The
        // first attach passes because the wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // These are the same checks as in the Context overload: the component must be a non-null
        // ViewModelComponent, and this object must be a TagDetailFragment.
        ViewModelComponent tagSearchUiState = (ViewModelComponent) provideValue();
        TagDetailFragment tagDetailFragment = (TagDetailFragment) this;
        tagSearchUiState.getClass();
    }

    @Override // app.callbacks2.ValueProvider
    public final Object provideValue() {
        // The lock is taken only while the manager is null, and the inner check stops two threads
        // from both creating one.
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
            // Only the first call builds the wrapper, and the flag is read at the same moment and
            // never refreshed.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A sheet with no base context reports null unless contextFixEnabled holds, in which case
        // the kept wrapper is returned.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory for view models requested from this
        // sheet.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the component wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
