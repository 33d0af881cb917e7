/*
 * Activity base for RankingDetailActivity that lazily builds one ActivityComponentManager, returns
 * its generated component from provideValue, and manages a SavedStateHandleHolder. The constructor
 * registers an ActivityInjector for when a Context becomes available. onCreate takes the holder
 * from the manager if the application is a ValueProvider. onDestroy, which unlike the coin-charge
 * base is not final, clears it.
 */
package app.ui.ranking;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity;

import app.activity.ActivityInjector;
import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

/**
 * Activity base that builds one ActivityComponentManager on first use and serves its value through
 * ValueProvider.
 */
public abstract class HiltActivityBase extends AppCompatActivity implements ValueProvider {

    /**
     * Volatile because getComponentManager checks it outside the lock before synchronizing.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder viewModelHolder;

    /**
     * Double-checked locking creates one manager even under concurrent first calls.
     */
    public final ActivityComponentManager getComponentManager() {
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
    public final Object provideValue() {
        return getComponentManager().generatedComponent();
    }

    public HiltActivityBase() {
        // Every concrete subclass must be a RankingDetailActivity, or this cast throws
        // ClassCastException during construction.
        this.addOnContextAvailableListener(new ActivityInjector((RankingDetailActivity) this, 17));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        var application = getApplication();
        // If the application is not a ValueProvider, no holder is stored and onDestroy has nothing
        // to clear.
        if (application instanceof ValueProvider) {

            // init the holder
            this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();

            // A holder that is already valid keeps its existing extras.
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        SavedStateHandleHolder holder = viewModelHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
