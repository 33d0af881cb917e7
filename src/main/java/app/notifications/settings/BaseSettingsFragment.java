package app.notifications.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lorvarix.common.LocaleSettings;
import app.di.AppComponent;
import app.di.ViewModelComponent;

/**
 * Fragment base that wraps the host context once and injects the locale settings and shared
 * preferences.
 */
public abstract class BaseSettingsFragment extends Fragment implements df.b {
    public boolean usesLegacyContext;
    public volatile af.h componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public af.l_2 componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity fails this check. The first attach always passes
        // because componentContext is still null.
        Y5.u_2.l(componentContext == null || af.h.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFields();
    }

    @Override
    public final Object H() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new af.h(this);
                }
            }
        }
        return componentManager.H();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the legacy flag was set earlier. In that case the
        // wrapped context from the first attach is kept.
        if (super.getContext() == null && !usesLegacyContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    /**
     * Built only once, so every later call keeps the context from the first attach.
     */
    public final void initializeContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new af.l_2(context, this);
            usesLegacyContext = Nc.c_2.C(super.getContext());
        }
    }

    public final void injectFields() {
        // Both onAttach overloads can run. This flag makes injection happen only on the first one.
        if (!injected) {
            injected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) H();
            // This cast limits the base to NotificationSettingsFragment. Any other subclass throws
            // ClassCastException here.
            NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) this;
            AppComponent component = ((ViewModelComponent) entryPoint).appComponent;
            notificationSettingsFragment.localeSettings = (LocaleSettings) component.localeSettingsProvider.get();
            notificationSettingsFragment.sharedPreferences = (SharedPreferences) component.sharedPreferencesProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Ze.c_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterValue = super.onGetLayoutInflater(bundle);
        // Each call wraps a new context around the inflater from super, rather than reusing
        // componentContext.
        return inflaterValue.cloneInContext(new af.l_2(inflaterValue, this));
    }
}
