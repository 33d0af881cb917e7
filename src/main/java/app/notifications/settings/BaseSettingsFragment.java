/*
 * Attaches a Hilt component to a settings fragment. On attach it wraps the host context once, then
 * injects the locale and shared preferences into the NotificationSettingsFragment it casts itself
 * to. The wrapped context is what getContext returns and what onGetLayoutInflater uses, and the
 * component manager is created lazily under a lock. Both onAttach overloads run the same
 * wrap-then-inject sequence, and the injected flag and the null check on componentContext make
 * repeated calls no-ops.
 */
package app.notifications.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.comics.ActivityEntryPoint;
import app.lorvarix.common.LocaleSettings;
import app.di.AppComponent;
import app.di.ViewModelComponent;

public abstract class BaseSettingsFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set from Hilt's FragmentGetContextFix check. When true, getContext still returns the wrapper
     * while the superclass context is null.
     */
    public boolean usesLegacyContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFields so the fields are filled once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when the fragment is attached to a different activity than
        // the one its existing wrapper was built for. A first attach passes because
        // componentContext is still null.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock; the volatile field makes the unlocked first
        // read valid.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no superclass context and the legacy flag off, the fragment reports no context.
        // Otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !usesLegacyContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    public final void initializeContext() {
        // Runs once per fragment instance; later attaches reuse the existing wrapper, which is why
        // onAttach(Activity) checks that the activity matches.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            usesLegacyContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injected) {
            injected = true;
            // The component must implement ActivityEntryPoint and also be a ViewModelComponent,
            // and this fragment must be a NotificationSettingsFragment; otherwise these casts
            // throw ClassCastException.
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
            NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) this;
            AppComponent component = ((ViewModelComponent) entryPoint).appComponent;
            notificationSettingsFragment.locale = (LocaleSettings) component.localeSettings.get();
            notificationSettingsFragment.preferences = (SharedPreferences) component.sharedPreferences.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterValue = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper context gives views inflated for this fragment the
        // fragment's component context rather than the plain host context.
        return inflaterValue.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflaterValue, this));
    }
}
