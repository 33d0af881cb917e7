/*
 * Base activity that wires Hilt injection. It lazily creates one ActivityComponentManager, routes
 * ViewModel creation through Hilt's activity factory, and manages a SavedStateHandleHolder from
 * onCreate to onDestroy. Injection is started by an ActivityInjector registered in the constructor
 * as a context-available listener, so it runs once the activity gains its context.
 */
package app.injection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.settings.account.information.added.information.SettingsAccountAddedInformationActivity;

import app.activity.ActivityInjector;

public abstract class HiltActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        super();
        // The cast requires every concrete subclass to be SettingsAccountAddedInformationActivity;
        // any other subclass throws ClassCastException during construction.
        addOnContextAvailableListener(new ActivityInjector((SettingsAccountAddedInformationActivity) this, 9));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking: the volatile field lets later calls skip the lock, and the
     * second null check inside the lock stops two threads from each creating a manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the default one, which remains the fallback for view models Hilt
        // does not create.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only set up when the application implements GeneratedComponentManager; otherwise
        // viewModelHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponentHolder = componentManager().getSavedStateHandleHolder();
            this.viewModelHolder = viewModelComponentHolder;
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // still valid keeps what it has.
            if (viewModelComponentHolder.isInvalid()) {
                viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponentHolder = this.viewModelHolder;
        if (viewModelComponentHolder != null) {
            // Clear runs after super.onDestroy, once for each destroy of this activity.
            viewModelComponentHolder.clear();
        }
    }
}
