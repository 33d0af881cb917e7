/*
 * Gives GenreDetailActivity a lazily built activity component and a Hilt view model factory. The
 * constructor registers an injector that runs once a context is available; onCreate then takes the
 * saved-state holder from the component manager, and onDestroy clears it.
 */
package app.genre.detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.activity.ActivityInjector;
import app.callbacks2.ValueProvider;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.genre.detail.GenreDetailActivity;

public abstract class GenreDetailActivityBase extends AppCompatActivity implements ValueProvider {
    /**
     * Holds the saved-state holder only when onCreate found an application that implements
     * ValueProvider; stays null otherwise.
     */
    public SavedStateHandleHolder activityComponent;

    public boolean injected;

    public GenreDetailActivityBase() {
        injected = false;

        // The cast needs the concrete subclass to be GenreDetailActivity; registering in the
        // constructor puts the listener in place before creation.
        addOnContextAvailableListener(new ActivityInjector((GenreDetailActivity) this, 19));
    }

    @Override
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Same double-checked locking as the fragment bases: a volatile read first, then a second
        // check under componentLock.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ValueProvider) {
            activityComponent = componentManager().getSavedStateHandleHolder();
            // Extras are filled in only while the holder reports invalid, using the activity's
            // default creation extras.
            if (activityComponent.isInvalid()) {
                activityComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        SavedStateHandleHolder componentHolder = activityComponent;
        // Null when the application branch in onCreate was skipped, so nothing is cleared then.
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
}
