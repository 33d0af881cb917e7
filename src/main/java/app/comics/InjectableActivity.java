/*
 * Gives an activity a lazily built Hilt component and Hilt-aware view-model factories. An instance
 * initializer registers an injector that runs once a context is available. provideValue goes
 * through getComponentManager, which creates the ActivityComponentManager on first use, and
 * onCreate also goes through it. onCreate takes the saved-state holder from that manager, and
 * onDestroy clears it.
 */
package app.comics;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.restriction.RestrictionsActivity;

import app.activity.ActivityInjector;
import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

/**
 * Activity that uses Hilt for dependency injection
 * Complement AppCompatActivity to provide DI(Dependency Injection) with Hilt
 */
public abstract class InjectableActivity extends AppCompatActivity implements ValueProvider {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public SavedStateHandleHolder viewModelHolder;

    public boolean injected = false;

    {
        // Every subclass must be a RestrictionsActivity, because this is cast to that type while
        // the listener is built.
        addOnContextAvailableListener(new ActivityInjector((RestrictionsActivity) this, 22));
    }

    @Override
    public final Object provideValue() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field and the lock ensure that concurrent callers share
     * a single ActivityComponentManager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // The holder is fetched only when the application itself implements ValueProvider.
         // Otherwise viewModelHolder stays null, and onDestroy skips the clear.
         if (getApplication() instanceof app.callbacks2.ValueProvider) {
             viewModelHolder = getComponentManager().getSavedStateHandleHolder();
             // An invalid holder is given this activity's default view-model creation extras, and
             // a valid one is left as it is.
             if (viewModelHolder.isInvalid()) {
                 viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
             }
        }
    }

    @Override
    public void onDestroy() {
         super.onDestroy();
         if (viewModelHolder != null) {
             viewModelHolder.clear();
        }
    }
}
