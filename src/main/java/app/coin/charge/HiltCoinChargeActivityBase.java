/*
 * Gives the activity one lazily created ActivityComponentManager, whose generated component
 * provideValue returns, and ties a SavedStateHandleHolder to the activity lifecycle. The
 * constructor registers an ActivityInjector that runs when a Context becomes available. onCreate
 * then takes the holder from the same manager if the application is a ValueProvider. onDestroy
 * clears any holder that onCreate stored.
 */
package app.coin.charge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity;

import app.activity.ActivityInjector;
import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

/**
 * Activity base that builds one ActivityComponentManager on first use and serves its value through
 * ValueProvider.
 */
public abstract class HiltCoinChargeActivityBase extends AppCompatActivity implements ValueProvider {

    /**
     * Volatile because getComponentManager reads it outside the lock. The write inside the lock
     * must be seen fully built by other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder viewModelHolder;

    /**
     * Double-checked locking: concurrent first calls create one manager between them, and later
     * calls return without taking the lock.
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

    public HiltCoinChargeActivityBase() {
        // The cast requires every concrete subclass to be a CoinChargeInfoSettingsActivity.
        // Constructing any other subclass throws ClassCastException.
        this.addOnContextAvailableListener(new ActivityInjector((CoinChargeInfoSettingsActivity) this, 18));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        var application = getApplication();
        // When the application is not a ValueProvider, viewModelHolder stays null and onDestroy
        // skips clearing.
        if (application instanceof ValueProvider) {

            // init the holder
            this.viewModelHolder = getComponentManager().getSavedStateHandleHolder();

            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps its extras.
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        SavedStateHandleHolder holder = viewModelHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
