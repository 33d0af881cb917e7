/*
 * Base for ComicEpisodesActivity. The constructor registers a kind-0 ActivityContextListener,
 * which later asks provideValue for the component. onCreate and onDestroy set up and clear the
 * saved-state holder taken from the same manager. View models requested without an explicit
 * factory go through HiltViewModelFactories, with the superclass factory passed in.
 */
package app.episodes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;

/**
 * One ActivityComponentManager per activity supplies both the injected component and the view-model
 * component holder.
 */
public abstract class GeneratedComponentActivity extends AppCompatActivity implements ValueProvider {
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder viewModelLifecycle;

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelComponentHolder = this.viewModelLifecycle;
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it keeps two racing first calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements ValueProvider; otherwise
        // viewModelLifecycle stays null and onDestroy skips clear. Extras are set only while the
        // holder reports itself invalid.
        if ((getApplication() instanceof ValueProvider)
                && (this.viewModelLifecycle = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            SavedStateHandleHolder viewModelComponentHolder = this.viewModelLifecycle;
            viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentActivity() {
        ActivityContextListener activityContextListener;
        // Because of this cast, any subclass other than ComicEpisodesActivity fails with
        // ClassCastException as soon as it is constructed.
        activityContextListener = new ActivityContextListener((ComicEpisodesActivity) this, 0);
        addOnContextAvailableListener(activityContextListener);
    }

    @Override
    public final Object provideValue() {
        return getComponentManager().generatedComponent();
    }
}
