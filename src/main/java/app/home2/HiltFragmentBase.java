/*
 * Adds Hilt-style injection to the coin type list fragment. The first attach wraps the base
 * context and builds a single FragmentComponentManager on demand. The server provider and locale
 * settings are then copied from the app component into fields of CoinTypeListFragment. The wrapped
 * context is returned from getContext and used to clone the layout inflater, and ViewModels are
 * created through HiltViewModelFactories. Each of the two setup steps runs at most once, guarded
 * by componentManager and injected.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.callbacks2.ValueProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

public abstract class HiltFragmentBase extends Fragment implements ValueProvider {
    /**
     * Created lazily by ensureContext and kept for the fragment's life. Its non-null value is what
     * the onAttach(Activity) check compares against the new activity.
     */
    public ContextWrapper componentManager;
    /**
     * Double-checked under lock, so concurrent callers of provideValue end up sharing one manager.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object lock = new Object();
    /**
     * Lets getContext keep returning the wrapper after the base context is detached, when
     * FragmentGetContextFix reports the fix disabled.
     */
    public boolean hasContext = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to another activity fails here with IllegalStateException, because
        // componentManager still holds the first activity's wrapper.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final Object provideValue() {
        if (componentCache == null) {
            synchronized (lock) {
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    public final void ensureContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Assigns the fragment's dependencies from the component, only once. */
    public final void injectMembers() {
        if (!injected) {
            // Flipped first, so repeated attach calls cannot inject twice.
            injected = true;
            Object component = provideValue();
            // Requires the concrete subclass to be CoinTypeListFragment; any other subclass throws
            // ClassCastException.
            CoinTypeListFragment fragment = (CoinTypeListFragment) this;
            ViewModelComponent viewModelComponent = ((ViewModelComponent) component);
            AppComponent appComponent = viewModelComponent.appComponent;

            // Only these two fields are filled, and both come from the app-level component.
            fragment.server = (ServerProvider) appComponent.serverProvider.get();
            fragment.locale = (LocaleSettings) appComponent.localeSettings.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this inflater instead of the plain host
        // context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }
}
