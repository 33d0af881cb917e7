/*
 * Abstract AppCompatActivity base for SearchActivity that owns a Hilt activity component.
 * componentManager creates the ActivityComponentManager once, provideValue returns its component,
 * and getDefaultViewModelProviderFactory wraps the default factory for Hilt. onCreate fetches the
 * SavedStateHandleHolder and onDestroy clears it. The constructor registers a listener that runs
 * once a context becomes available.
 */
package app.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.episodes.ActivityContextListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.search.SearchActivity;

public abstract class HiltSearchActivity extends AppCompatActivity implements ValueProvider {
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder retainedHolder;

    public HiltSearchActivity() {
        // The cast makes construction throw ClassCastException unless the instance is a
        // SearchActivity.
        addOnContextAvailableListener(new ActivityContextListener((SearchActivity) this, 14));
    }

    @Override
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking; volatile makes the single ActivityComponentManager visible across
        // threads.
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
        // The holder is fetched only when the Application implements ValueProvider; otherwise
        // retainedHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof ValueProvider) {
            SavedStateHandleHolder createViewModelHolder = componentManager().getSavedStateHandleHolder();
            this.retainedHolder = createViewModelHolder;
            // Extras come from the default creation extras only while the holder reports itself
            // invalid, so a holder that already has extras keeps them.
            if (createViewModelHolder.isInvalid()) {
                this.retainedHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelComponentHolder = this.retainedHolder;
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }
}
