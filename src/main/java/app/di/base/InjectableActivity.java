/*
 * Base activity that hooks itself into Hilt injection. The constructor registers an
 * ActivityInjector to run once a context is available, and generatedComponent goes through
 * getComponentManager, which lazily creates a single ActivityComponentManager. onCreate takes a
 * SavedStateHandleHolder from that manager and onDestroy clears it. The default view-model factory
 * is replaced with Hilt's activity factory, with the superclass factory passed in as its delegate.
 */
package app.di.base;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityInjector;

import com.lorvarix.comics.view.settings.SettingsActivity;

public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager hiltCurrentInjectedComponent;
    public final Object hiltInternalLock = new Object();
    public boolean hiltHasInjected = false;
    public SavedStateHandleHolder viewModelComponentHolder;

    public InjectableActivity() {
        // The cast to SettingsActivity means that constructing any instance that is not a
        // SettingsActivity throws ClassCastException; 5 is the mode handed to ActivityInjector.
        addOnContextAvailableListener(new ActivityInjector((SettingsActivity) this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the finished instance visible to other
        // threads, so at most one ActivityComponentManager is ever created.
        if (this.hiltCurrentInjectedComponent == null) {
            synchronized (this.hiltInternalLock) {
                if (this.hiltCurrentInjectedComponent == null) {
                    this.hiltCurrentInjectedComponent = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.hiltCurrentInjectedComponent;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle state) {
        // super.onCreate runs first; ComponentActivity dispatches its context-available listeners
        // there, so the injector registered in the constructor has already run before the holder
        // is read.
        super.onCreate(state);
        // The holder is only fetched when the Application implements GeneratedComponentManager.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelComponentHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid; a holder that is
            // already valid keeps the extras it has.
            if (viewModelComponentHolder.isInvalid()) {
                viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null if onCreate skipped the GeneratedComponentManager branch.
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }
}
