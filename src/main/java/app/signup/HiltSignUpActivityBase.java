package app.signup;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.auth4.UserSessionViewModel;
import app.callbacks2.ValueProvider;
import app.di.ActivityComponent;
import app.hilt2.HiltViewModelFactories;
import com.lorvarix.ui.base.BaseActivity;
import com.lorvarix.ui.signup.SignUpActivity;

/**
 * Base activity for SignUpActivity, as the other account screens have theirs. Its context-available
 * listener (the step of HiltContextListener kind 9) runs inject(), which sets the screen's user session
 * (SignUpActivity.viewModelFactory, its one injected field), and it is the component holder that the
 * sign-up steps' fragment bases take their activity component from. The constructor casts `this` to
 * SignUpActivity, so any other subclass fails with ClassCastException at construction.
 */
public abstract class HiltSignUpActivityBase extends BaseActivity implements ValueProvider {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder extrasHolder;

    public HiltSignUpActivityBase() {
        // Injection is deferred to the context-available callback, which ComponentActivity fires
        // inside onCreate before the rest of onCreate runs.
        // The step of HiltContextListener kind 9, written out here: the cast, then inject().
        SignUpActivity activity = (SignUpActivity) this;
        addOnContextAvailableListener(context -> activity.inject());
    }

    public final void inject() {
        // The flag turns repeat calls into no-ops, so the field is assigned once.
        if (!injected) {
            injected = true;
            SignUpActivity activity = (SignUpActivity) this;
            activity.viewModelFactory = (UserSessionViewModel) ((ActivityComponent) generatedComponent()).singletonComponent.userSessionViewModel.get();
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
