/*
 * Gives a DialogFragment Hilt injection. A lazily built FragmentComponentManager supplies the
 * fragment's component, and its context wrapper is returned by getContext and used for layout
 * inflation. View models come from Hilt's fragment factory. Both onAttach overloads create the
 * wrapper and run a one-time injection step guarded by the injected flag.
 */
package app.ui;

import app.callbacks2.ValueProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.HiltViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends DialogFragment implements ValueProvider {
    /**
     * Volatile so that the unlocked null check in provideValue sees a manager only after it is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /** Context wrapper returned from {@link #getContext()}; created lazily. */
    public ContextWrapper componentContext;

    /**
     * Read once from the base context when the wrapper is first made; when true, getContext goes
     * on to the wrapper even without a base context.
     */
    public boolean getContextFallback;

    /**
     * Set on first attach so the injection block runs once, even if both onAttach overloads or
     * repeated attaches reach it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // The component is cast to DownloadDialogFragmentInjector and this fragment to
            // DownloadDialogFragment, so any other subclass fails here with a ClassCastException.
            DownloadDialogFragmentInjector entryPoint = (DownloadDialogFragmentInjector) provideValue();
            DownloadDialogFragment handler = (DownloadDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is attached to an activity other than the
        // one its existing wrapper was built from.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            DownloadDialogFragmentInjector entryPoint = (DownloadDialogFragmentInjector) provideValue();
            DownloadDialogFragment handler = (DownloadDialogFragment) this;
        }
    }

    /** Returns the component scoped to this fragment, creating its manager on first use. */
    @Override
    public final Object provideValue() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built only once; later calls keep the first wrapper even if the base context
            // changes.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without an attached base context, return null unless the fallback flag is set.
        if (super.getContext() == null && !getContextFallback) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /** Returns the view-model factory provided by Hilt for this fragment. */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a context wrapper from the component manager, so inflation uses
        // that wrapper rather than the plain base context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
