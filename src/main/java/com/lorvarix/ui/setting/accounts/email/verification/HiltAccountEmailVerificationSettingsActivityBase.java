package com.lorvarix.ui.setting.accounts.email.verification;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.account.settings.EmailVerificationStateViewModel;
import app.account.settings.EmailVerificationViewModel;
import app.auth.AuthRepository;
import app.auth4.UserSessionViewModel;
import app.callbacks2.ValueProvider;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.ServerProvider;
import app.signup2.VerificationCodePresenter;
import com.lorvarix.ui.base.BaseActivity;

/**
 * Base activity for AccountEmailVerificationSettingsActivity. Its context-available listener (the
 * step of ActivityContextListener kind 29, that listener's default branch) runs injectDependencies(),
 * which builds the screen's three view models. The constructor casts `this` to that class, so any other subclass fails with
 * ClassCastException at construction.
 */
public abstract class HiltAccountEmailVerificationSettingsActivityBase extends BaseActivity implements ValueProvider {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder extrasHolder;

    public HiltAccountEmailVerificationSettingsActivityBase() {
        // Injection is deferred to the context-available callback, which ComponentActivity fires
        // inside onCreate before the rest of onCreate runs.
        // ActivityContextListener kind 29 (its default branch), written out here: the cast, then
        // injectDependencies().
        AccountEmailVerificationSettingsActivity activity = (AccountEmailVerificationSettingsActivity) this;
        addOnContextAvailableListener(context -> activity.injectDependencies());
    }

    public final void injectDependencies() {
        // The flag turns repeat calls into no-ops, so the fields are assigned once.
        if (!injected) {
            injected = true;
            AccountEmailVerificationSettingsActivity activity = (AccountEmailVerificationSettingsActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
            AppComponent appComponent = activityComponent.singletonComponent;
            UserSessionViewModel userSession = (UserSessionViewModel) appComponent.userSessionViewModel.get();
            AuthRepository authRepository = (AuthRepository) activityComponent.authRepositoryProvider.get();
            activity.viewModel = new EmailVerificationViewModel(userSession, (ServerProvider) appComponent.serverProvider.get(), authRepository, authRepository);
            activity.emailVerificationViewModel = new EmailVerificationStateViewModel(userSession, authRepository);
            activity.accountVerificationCodeViewModel = (VerificationCodePresenter) activityComponent.verificationCodePresenterProvider.get();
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
