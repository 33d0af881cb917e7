/*
 * Hilt-style base for a bottom-sheet dialog fragment. Both onAttach overloads build a context
 * wrapper once through initContext, then fetch the generated component at most once, guarded by
 * the injected flag. generatedComponent lazily creates a single FragmentComponentManager under a
 * lock, and onGetLayoutInflater and getContext hand out Hilt wrapper contexts in place of the raw
 * host context. The Activity overload also checks that a repeat attach targets the same activity.
 */
package app.comic.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBaseBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once in initContext and returned by getContext from then on.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean contextInitialized;
    /**
     * volatile so the double-checked read in generatedComponent sees a complete manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // Both onAttach overloads can run for one attach; the flag limits the component fetch to
        // the first.
        if (!this.injected) {
            this.injected = true;
            Object injector = this.generatedComponent();
            // This cast makes the code require an ExploreDetailFragment subclass; any other
            // subclass throws ClassCastException.
            ExploreDetailFragment fragment = (ExploreDetailFragment) this;
            // the injector has nothing to set; only its presence is checked
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching. A first attach (wrapper still null) always passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            // Same one-time guard as the Context overload, so whichever overload runs first does
            // the fetch.
            Object injector = this.generatedComponent();
            ExploreDetailFragment fragment = (ExploreDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper context so views inflated for this fragment get
        // the fragment-scoped context.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        Object pObject;
        // Double-checked locking: the lock is taken only while the manager is unset, and the inner
        // check prevents a second manager.
        if (this.componentManagerInstance == null) {
            pObject = this.componentLock;
            synchronized (pObject) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance.generatedComponent();
    }

    public final void initContext() {
        // Only the first call builds the wrapper; later calls keep it, so it stays tied to the
        // context seen at first attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, this returns null as a plain
        // fragment would. Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view-model creation through Hilt's fragment factory, built on the
        // superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
