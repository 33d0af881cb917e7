/*
 * Base fragment that sets up PageFragment for Hilt. Both onAttach overloads wrap the host context
 * once and run the one-time injection step. provideValue lazily builds a single fragment
 * component. getContext and onGetLayoutInflater return the wrapped context, and view models come
 * from a Hilt fragment factory. The injected flag and contextWrapper are shared by the two attach
 * paths, so whichever runs first does the setup and the other only repeats the checks.
 */
package app.books.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.hilt2.HiltViewModelFactories;

public abstract class InjectableFragment extends Fragment implements ValueProvider {
    public final Object componentLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before the component is fetched, so a second attach does not repeat this
        // step.
        if (!injected) {
            injected = true;

            // The casts require the component to be the books-home entry point and this instance
            // to be a PageFragment; otherwise ClassCastException is thrown.
            BooksHomeFragmentEntryPoint entryPoint = (BooksHomeFragmentEntryPoint) provideValue();
            PageFragment fragment = (PageFragment) this;

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;

        // Rejects attaching again to a different activity. Once a wrapper exists, the activity it
        // wraps must be the one now attaching; otherwise IllegalStateException is thrown with the
        // message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        if (!this.injected) {
            injected = true;

            BooksHomeFragmentEntryPoint entryPoint = (BooksHomeFragmentEntryPoint) provideValue();
            PageFragment fragment = (PageFragment) this;
        }
    }

    @Override
    public final Object provideValue() {
        // Uses double-checked locking on the volatile field, so only one FragmentComponentManager
        // is ever created even if several threads ask at once.
        if (fragmentComponentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();

    }

    public final void ensureContextWrapper() {
        // The wrapper is built once. contextReady stores the Hilt flag as read from the base
        // context at that moment and is never refreshed.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, when there is no base context and the flag is unset, null is returned
        // instead of wrapping a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapped context, so views inflated for this fragment use the
        // Hilt-aware context rather than the plain one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
