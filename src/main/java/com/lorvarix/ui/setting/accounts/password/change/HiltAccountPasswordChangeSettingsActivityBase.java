package com.lorvarix.ui.setting.accounts.password.change;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.auth4.UserSessionViewModel;
import app.callbacks2.ValueProvider;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.hilt2.HiltViewModelFactories;
import app.settings.password.PasswordViewModel;
import com.lorvarix.library.data.password_change.di.PasswordChangeNetworkModule_ProvidePasswordChangeRemoteApiFactory;
import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApi;
import com.lorvarix.ui.base.BaseActivity;

/**
 * Base activity for AccountPasswordChangeSettingsActivity. Its context-available listener (the step
 * of HiltContextListener kind 2) runs injectDependencies(), which sets the screen's user session and
 * its password change presenter.
 * The constructor casts `this` to that class, so any other subclass fails with ClassCastException at
 * construction.
 */
public abstract class HiltAccountPasswordChangeSettingsActivityBase extends BaseActivity implements ValueProvider {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder extrasHolder;

    public HiltAccountPasswordChangeSettingsActivityBase() {
        // Injection is deferred to the context-available callback, which ComponentActivity fires
        // inside onCreate before the rest of onCreate runs.
        // HiltContextListener kind 2, written out here: the cast, then injectDependencies().
        AccountPasswordChangeSettingsActivity activity = (AccountPasswordChangeSettingsActivity) this;
        addOnContextAvailableListener(context -> activity.injectDependencies());
    }

    public final void injectDependencies() {
        // The flag turns repeat calls into no-ops, so the fields are assigned once.
        if (!injected) {
            injected = true;
            AccountPasswordChangeSettingsActivity activity = (AccountPasswordChangeSettingsActivity) this;
            AppComponent appComponent = ((ActivityComponent) generatedComponent()).singletonComponent;
            activity.userSessionViewModel = (UserSessionViewModel) appComponent.userSessionViewModel.get();
            activity.presenter = new PasswordViewModel((PasswordChangeRemoteApi) new PasswordChangeNetworkModule_ProvidePasswordChangeRemoteApiFactory(appComponent.passwordChangeNetworkModule, appComponent.provider18).get());
        }
    }

    @Override
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (manager == null) {
            synchronized (lock) {
                if (manager == null) {
                    manager = new ActivityComponentManager(this);
                }
            }
        }

        return manager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return HiltViewModelFactories.createActivityFactory(this, factory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The holder is used only when the application itself is a ValueProvider. Otherwise
        // extrasHolder stays null and onDestroy does nothing.
        if (getApplication() instanceof ValueProvider) {
            SavedStateHandleHolder h = componentManager().getSavedStateHandleHolder();
            extrasHolder = h;
            if (h.isInvalid()) {
                h.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
