/*
 * Supplies a Hilt dependency-injection component for an activity through an
 * ActivityComponentManager, created lazily so generatedComponent and onCreate share one instance.
 * onCreate fetches a SavedStateHandleHolder from that manager and fills it with the default
 * creation extras when it is invalid. onDestroy clears the holder.
 */
package app.notifications.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.settings.notification.information.SettingsNotificationActivity;

import app.episodes.ActivityContextListener;

/**
 * Activity base that builds one component manager on first use and serves generatedComponent() from it.
 */
public abstract class BaseSettingsActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelHolder;

    public BaseSettingsActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available. The cast means any instance that is not a SettingsNotificationActivity fails
        // here with ClassCastException.
        addOnContextAvailableListener(new ActivityContextListener((SettingsNotificationActivity) this, 10));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked: the lock is taken only while the manager is still null, and the second
        // check stops two threads from each creating one.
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
        // Returns Hilt's activity factory for view models, built with the superclass factory
        // passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only fetched when the application takes part in component generation.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid, so a holder that is
            // already set up keeps its extras.
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not a GeneratedComponentManager, because onCreate skips
        // fetching it.
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
