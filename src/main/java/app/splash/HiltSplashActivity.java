/*
 * Abstract AppCompatActivity base for SplashActivity holding a Hilt activity component.
 * componentManager builds the ActivityComponentManager once with double-checked locking,
 * provideValue returns its component, and getDefaultViewModelProviderFactory wraps the default
 * factory. onCreate takes the SavedStateHandleHolder and onDestroy clears it; unlike the other
 * hooks, both can be overridden.
 */
package app.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.episodes.ActivityContextListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.splash.SplashActivity;

public abstract class HiltSplashActivity extends AppCompatActivity implements ValueProvider {
    /**
     * Volatile so the manager assigned under componentLock is visible to every thread that later
     * reads it.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder retainedHolder;

    public HiltSplashActivity() {
        // The cast makes construction fail with ClassCastException unless the instance is a
        // SplashActivity.
        addOnContextAvailableListener(new ActivityContextListener((SplashActivity) this, 15));
    }

    @Override
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a ValueProvider Application no holder is fetched and retainedHolder stays null.
        if (getApplication() instanceof ValueProvider) {
            SavedStateHandleHolder createViewModelHolder = componentManager().getSavedStateHandleHolder();
            this.retainedHolder = createViewModelHolder;
            if (createViewModelHolder.isInvalid()) {
                // Extras are set only while the holder has none (isInvalid).
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelComponentHolder = this.retainedHolder;
        // Null when onCreate skipped the holder, in which case nothing is cleared.
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }
}
