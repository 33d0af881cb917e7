/*
 * Base activity that connects Hilt's activity component to the ranking screen's lifecycle. The
 * constructor registers an injector that runs once a context is available. activityComponent
 * lazily builds the one component manager that generatedComponent delegates to. onCreate binds the
 * saved-state holder used by view models and onDestroy clears it, and the default view-model
 * factory is wrapped for Hilt view models.
 */
package ranking;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityInjector;

import com.lorvarix.comics.view.ranking.RankingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public SavedStateHandleHolder retainedManager;

    public InjectableActivity() {
        // The cast requires every subclass to be a RankingActivity; any other subclass throws
        // ClassCastException during construction.
        addOnContextAvailableListener(new ActivityInjector((RankingActivity) this, 16));
    }

    public final ActivityComponentManager activityComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return activityComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application hosts a generated component; otherwise
        // retainedManager stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder manager = activityComponent().getSavedStateHandleHolder();
            retainedManager = manager;
            // An invalid holder gets this activity's creation extras so saved-state handles can be
            // built for view models.
            if (manager.isInvalid()) {
                manager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (retainedManager != null) {
            retainedManager.clear();
        }
    }
}
