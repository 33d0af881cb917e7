/*
 * Base fragment that wires Hilt into the sign-up email fragment. Both onAttach overloads build the
 * wrapped component context and then inject, and the injected flag limits injection to once. The
 * FragmentComponentManager is created lazily by generatedComponent. injectFragment casts that
 * component to FragmentComponentImpl and sets the fragment's viewModel from its provider.
 * getContext and onGetLayoutInflater hand out the Hilt context wrapper in place of the host
 * context.
 */
package app.signup;

import app.lorvarix.common.LocaleSettings;
import app.di.ViewModelComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;

public abstract class HiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Lock that guards the first creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Becomes true at the first injection, so later attaches skip it.
     */
    public boolean injected = false;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; getContext reads it when the fragment
     * has no host context.
     */
    public boolean contextAvailable;

    /**
     * Volatile, so an unlocked read sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Wrapper around the host context; made once in initContext and reused after that.
     */
    public android.content.ContextWrapper componentContext;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A wrapper made at an earlier attach must belong to this same activity; otherwise
        // checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(
            this.componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained."
        );
        initContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // The null check makes repeated attaches reuse the first wrapper.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Setting the flag before the work means a second call returns at once.
        if (!injected) {
            injected = true;
            SignUpEmailListener emailFragment = (SignUpEmailListener) generatedComponent();
            // The cast needs this to be a SignUpEmailFragment; any other subclass throws
            // ClassCastException.
            SignUpEmailFragment signUpEmailFragment = (SignUpEmailFragment) this;

            final app.di.FragmentComponentImpl component =  (app.di.FragmentComponentImpl) emailFragment;

            LocaleSettings localeSettings = (LocaleSettings) component.appComponent.localeSettings.get();
            // The view model comes from the component's provider and is stored on the fragment.
            signUpEmailFragment.viewModel = (SignUpEmailViewModel) component.viewModelProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextAvailable false this returns null; otherwise the wrapper
        // is built if needed and returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        // Views inflated here use a clone bound to a fresh FragmentContextWrapper rather than the parent's
        // inflater context.
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater
                .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
