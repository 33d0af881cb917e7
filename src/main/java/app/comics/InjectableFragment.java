/*
 * Gives a fragment a Hilt component, a wrapped context, and Hilt-aware view-model factories and
 * layout inflaters. Both onAttach overloads first build the wrapped context once and then inject
 * once. Injection gets the component through provideValue, which creates the
 * FragmentComponentManager under double-checked locking, and then copies a server provider from
 * the application component into the fragment. getContext and onGetLayoutInflater hand out the
 * wrapped context, not the base one.
 */
package app.comics;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ViewModelComponent;
import app.callbacks2.ValueProvider;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Fragment that uses Hilt for dependency injection
 * Complement androidx.fragment.app.Fragment to provide DI(Dependency Injection) with Hilt
 */
public abstract class InjectableFragment extends Fragment implements ValueProvider {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public FragmentContextWrapper componentContext;

    public boolean componentSupported;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // A repeated attach passes only if the stored wrapper resolves to this same activity. A
        // different activity fails the check, because the first wrapper is never rebuilt.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Object provideValue() {
        // This is the same double-checked locking as in the activity: the volatile field plus the
        // lock give all callers one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper and flag are set on the first call only, and later attaches reuse them
        // unchanged.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentSupported = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookups, so a later onAttach never injects again, even if
            // a lookup below threw.
            injected = true;
            ActivityEntryPoint hiltEntryPoint = ((ActivityEntryPoint) provideValue());
            // The component from provideValue must be a ViewModelComponent. Its application
            // component supplies the server provider, which is stored on this fragment after
            // casting it to ComicListFragment.
            AppComponent appComponent = ((ViewModelComponent) hiltEntryPoint).appComponent;
            ((ComicListFragment) this).server = (ServerProvider) appComponent.serverProvider.get();
            LocaleSettings localeSettings = (LocaleSettings) appComponent.localeSettings.get();
        }
    }

    @Override
    public final Context getContext() {
        // When there is no base context, null is returned unless the flag read in
        // initializeComponentContext is set. In that case the stored wrapper is returned, or one
        // is built.
        if (super.getContext() == null && !componentSupported) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
         LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
         // The inflater is cloned around a fragment context wrapper, so views it inflates see the
         // fragment's Hilt context.
         return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
