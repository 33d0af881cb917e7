/*
 * Base activity that wires Hilt into an AppCompatActivity. The constructor registers an
 * ActivityInjector, which runs once a context is available. The ActivityComponentManager is
 * created lazily and shared by generatedComponent and onCreate. onCreate takes the
 * SavedStateHandleHolder from that manager and gives it creation extras when it is invalid, and
 * onDestroy clears that holder.
 */
package app.hilt;

import app.activity.ActivityInjector;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.service.japan.JapanServiceEndActivity;

public abstract class HiltActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Lock object that guards the first creation of generatedComponentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Volatile, so a manager built under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponent;

    public HiltActivityBase() {
        // The cast needs this to be a JapanServiceEndActivity; any other subclass throws
        // ClassCastException when constructed.
        addOnContextAvailableListener(new ActivityInjector((JapanServiceEndActivity) this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked: the lock is taken only while the field is null, and the second check
        // stops a second thread from building another manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the factory from the superclass.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the application is itself a GeneratedComponentManager; otherwise viewModelComponent stays
        // null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            final dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            viewModelComponent = holder;
            // Extras are set only while the holder is invalid, so a valid holder keeps the extras
            // it already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local so the null check and clear() act on the same reference.
        final dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponent = this.viewModelComponent;
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
