/*
 * Base activity for the consent screen that owns a Hilt ActivityComponentManager and routes view
 * model creation through Hilt's factory. The manager is created on first use by provideValue or
 * onCreate. onCreate takes the saved-state holder from it and onDestroy clears that holder. The
 * constructor registers a context-available listener before the activity has a context.
 */
package app.ui.consent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.episodes.ActivityContextListener;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.feature.consent_event.ConsentEventActivity;

public abstract class ConsentActivityBase extends AppCompatActivity implements ValueProvider {
    /**
     * volatile makes a manager written under lock visible to threads that read it outside the lock
     * in obtainComponent.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder retainedComponent;

    public ConsentActivityBase() {
        // The cast throws ClassCastException unless this object is a ConsentEventActivity.
        addOnContextAvailableListener(new ActivityContextListener((ConsentEventActivity) this, 28));
    }

    @Override
    public final Object provideValue() {
        // The first call creates the component manager if onCreate has not done so already.
        return this.obtainComponent().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager obtainComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass, so view models the Hilt factory does not
        // create still go through it.
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application does not implement ValueProvider, retainedComponent stays null, and
        // onDestroy's null check covers that case.
        if (getApplication() instanceof ValueProvider) {
            retainedComponent = this.obtainComponent().getSavedStateHandleHolder();
            // Only an invalid holder is given the default creation extras; a valid one keeps the
            // extras it already has.
            if (retainedComponent.isInvalid()) {
                retainedComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retainedComponent != null) {
            retainedComponent.clear();
        }
    }
}
