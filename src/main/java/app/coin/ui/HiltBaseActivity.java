/*
 * Base activity that wires Hilt injection. The constructor registers an ActivityInjector, which
 * runs once the activity has a context. The activity component manager is created lazily and
 * shared through a volatile field. onCreate takes the SavedStateHandleHolder from that manager,
 * and onDestroy clears it. The default view model factory is wrapped by Hilt, so view models are
 * built through the activity's component.
 */
package app.coin.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.settings.coin.expiration.SettingsCoinExpirationActivity;

import app.activity.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponent;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object activityComponentLock = new Object();
    public boolean activityInjected = false;

    public HiltBaseActivity() {
        // Context-available listeners run before onCreate, so injection is done before any
        // subclass code in onCreate reads injected fields.
        addOnContextAvailableListener(new ActivityInjector((SettingsCoinExpirationActivity) this, 20));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hand the default view-model creation extras to the holder when it reports it needs them.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder is fetched only when the application is a Hilt component manager;
            // otherwise the field stays null.
            viewModelComponent = getActivityComponentManager().getSavedStateHandleHolder();
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never set the holder because the
        // application was not a component manager.
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (activityComponentManager == null) {
            synchronized (activityComponentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory, so view models the component knows about come from Hilt and
        // the rest fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }
}
