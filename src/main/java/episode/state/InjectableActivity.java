/*
 * Hilt injection base for FreeCoinZoneActivity. It registers an injector that runs once a context
 * is available, builds the activity component lazily and gives view models a Hilt-aware factory.
 * It also ties a SavedStateHandleHolder to the activity's lifetime, filling it with creation
 * extras in onCreate and clearing it in onDestroy.
 */
package episode.state;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityInjector;

import com.lorvarix.comics.view.reward.FreeCoinZoneActivity;

public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycle;

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // The cast requires the concrete class to be FreeCoinZoneActivity; registering in the
        // constructor puts the listener in place before creation begins.
        addOnContextAvailableListener(new ActivityInjector((FreeCoinZoneActivity) this, 23));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field gives one manager per activity, created
        // under componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the activity is set up before the component manager is
        // queried.
        super.onCreate(savedInstanceState);
        
        // Skipped unless the application also implements GeneratedComponentManager, leaving viewModelLifecycle null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelLifecycle = getComponentManager().getSavedStateHandleHolder();
            if (viewModelLifecycle.isInvalid()) {
                viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        if (viewModelLifecycle != null) {
            viewModelLifecycle.clear();
        }
    }
}
