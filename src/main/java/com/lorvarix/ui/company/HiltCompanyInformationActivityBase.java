package com.lorvarix.ui.company;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.activity.ActivityInjector;
import app.callbacks2.ValueProvider;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import com.lorvarix.ui.base.BaseActivity;

/**
 * Base activity for CompanyInformationActivity. It registers ActivityInjector kind 28, whose inject()
 * sets the activity's locale and server provider from the singleton component. The constructor casts
 * `this` to that class, so any other subclass fails with ClassCastException at construction.
 */
public abstract class HiltCompanyInformationActivityBase extends BaseActivity implements ValueProvider {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder extrasHolder;

    public HiltCompanyInformationActivityBase() {
        // Injection is deferred to the context-available callback, which ComponentActivity fires
        // inside onCreate before the rest of onCreate runs.
        addOnContextAvailableListener(new ActivityInjector((CompanyInformationActivity) this, 28));
    }

    public final void inject() {
        // The flag turns repeat calls into no-ops, so the fields are assigned once.
        if (!injected) {
            injected = true;
            CompanyInformationActivity activity = (CompanyInformationActivity) this;
            AppComponent appComponent = ((ActivityComponent) generatedComponent()).singletonComponent;
            activity.locale = (LocaleSettings) appComponent.localeSettings.get();
            activity.serverProvider = (ServerProvider) appComponent.serverProvider.get();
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
