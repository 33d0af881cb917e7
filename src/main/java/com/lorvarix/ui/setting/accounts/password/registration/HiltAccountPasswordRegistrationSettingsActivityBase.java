package com.lorvarix.ui.setting.accounts.password.registration;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.auth3.AuthDataSource;
import app.auth4.UserSessionViewModel;
import app.callbacks2.ValueProvider;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.ServerProvider;
import app.settings.registration.PasswordRegistrationHolder;
import com.lorvarix.ui.base.BaseActivity;

/**
 * Base activity for AccountPasswordRegistrationSettingsActivity. Its context-available listener (the
 * step of HiltContextListener kind 5) runs inject(), which sets the screen's user session, server
 * provider and registration presenter.
 * The constructor casts `this` to that class, so any other subclass fails with ClassCastException at
 * construction.
 */
public abstract class HiltAccountPasswordRegistrationSettingsActivityBase extends BaseActivity implements ValueProvider {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder extrasHolder;

    public HiltAccountPasswordRegistrationSettingsActivityBase() {
        // Injection is deferred to the context-available callback, which ComponentActivity fires
        // inside onCreate before the rest of onCreate runs.
        // HiltContextListener kind 5, written out here: the cast, then inject().
        AccountPasswordRegistrationSettingsActivity activity = (AccountPasswordRegistrationSettingsActivity) this;
        addOnContextAvailableListener(context -> activity.inject());
    }

    public final void inject() {
        // The flag turns repeat calls into no-ops, so the fields are assigned once.
        if (!injected) {
            injected = true;
            AccountPasswordRegistrationSettingsActivity activity = (AccountPasswordRegistrationSettingsActivity) this;
            AppComponent appComponent = ((ActivityComponent) generatedComponent()).singletonComponent;
            UserSessionViewModel userSession = (UserSessionViewModel) appComponent.userSessionViewModel.get();
            ServerProvider server = (ServerProvider) appComponent.serverProvider.get();
            activity.viewModelFactory = userSession;
            activity.analytics = server;
            activity.presenter = new PasswordRegistrationHolder((AuthDataSource) appComponent.authDataSource.get(), userSession, server);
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
