/*
 * Base for the sign-up gender screen that wires it into Hilt and fills its dependencies by hand.
 * On attach it builds the Hilt context wrapper, and injectFields then takes the lazily created
 * component, casts this to SignUpGenderFragment and copies locale settings, server provider,
 * store, device use case and two view models into that fragment's fields. getContext, the layout
 * inflater and the view-model factory all go through Hilt's wrappers.
 */
package app.signup.gender;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import app.signup3.SignUpViewModel;

import com.lorvarix.library.data.core.store.Store;
import com.lorvarix.library.domain.device.GetDeviceUseCase;
import com.lorvarix.ui.signup.gender.SignUpGenderFragment;

public abstract class InjectableGenderFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager hiltCurrentInjectedComponent;
    public final Object hiltInternalLock = new Object();
    /**
     * Guards injectFields so that its six assignments run once per instance, even when both
     * onAttach overloads call it.
     */
    public boolean hasInjectedSafely = false;
    public ContextWrapper injectedContext;
    /**
     * Holds the FragmentGetContextFix result; getContext uses it to decide whether to keep
     * returning the wrapper when the fragment has no host context.
     */
    public boolean createdForView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper context = this.injectedContext;
        // Fails when the fragment is attached again to an activity other than the one the existing
        // wrapper was built for.
        Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates at most one FragmentComponentManager.
        if (this.hiltCurrentInjectedComponent == null) {
            synchronized (this.hiltInternalLock) {
                if (this.hiltCurrentInjectedComponent == null) {
                    this.hiltCurrentInjectedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.hiltCurrentInjectedComponent.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.injectedContext == null) {
            // Only the first call builds the wrapper and reads the flag, and the wrapper wraps
            // whatever super.getContext() returns at that moment.
            this.injectedContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.createdForView = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!hasInjectedSafely) {
            // The flag is set before the component is fetched, so if a cast below throws, later
            // attaches do not retry and the fields stay unset.
            hasInjectedSafely = true;
            // generatedComponent() builds the component lazily. It must implement FragmentEntryPoint and also be a
            // FragmentComponentImpl, or these casts throw.
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            // This cast ties the base class to SignUpGenderFragment: any other subclass throws
            // ClassCastException on its first attach.
            SignUpGenderFragment fragment = (SignUpGenderFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
            // The app-level component supplies locale settings, server provider, store and device
            // use case, while the two view models come from the fragment component's own
            // providers.
            AppComponent appComponent = component.appComponent;
            fragment.localeSettings = (LocaleSettings) appComponent.localeSettings.get();
            fragment.serverProvider = (ServerProvider) appComponent.serverProvider.get();
            fragment.store = (Store) appComponent.store.get();
            fragment.signUpViewModel = (SignUpViewModel) component.signUpViewModelProvider.get();
            fragment.genderViewModel = (ComponentWrapper) component.componentWrapperProvider.get();
            fragment.getDeviceUseCase = (GetDeviceUseCase) appComponent.deviceUseCase.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is still false, so null
        // is returned; after attach, the cached wrapper is returned.
        if (super.getContext() == null && !this.createdForView) {
            return null;
        } else {
            ensureComponentContext();
            return this.injectedContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the Hilt context wrapper as their context
        // rather than the bare host context.
        return parentInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentInflater, this));
    }
}
