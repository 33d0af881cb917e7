/*
 * Base activity for the licenses screen that wires Hilt injection and view-model creation. The
 * constructor registers a one-shot injection listener. componentManager lazily builds the
 * ActivityComponentManager that provideValue and onCreate use. onCreate gives the
 * SavedStateHandleHolder default creation extras when it is invalid, and onDestroy clears that
 * same holder.
 */
package app.settings.licenses;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.settings.information.licenses.SettingsInformationLicensesActivity;

public abstract class HiltLicensesActivityBase extends AppCompatActivity implements ValueProvider {
    /**
     * The field is volatile so that a thread seeing a non-null manager also sees it fully
     * constructed; the unlocked first check in componentManager depends on this.
     */
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder extrasHolder;

    /**
     * The constructor casts this to SettingsInformationLicensesActivity, so constructing any other
     * subclass throws ClassCastException.
     */
    public HiltLicensesActivityBase() {
        // Injection is deferred to the context-available callback, which ComponentActivity fires
        // inside onCreate before the rest of onCreate runs.
        // ActivityInjector kind 27, written out here: a one-time type and null check on the
        // component, with nothing assigned.
        SettingsInformationLicensesActivity activity = (SettingsInformationLicensesActivity) this;
        // The injected flag turns every context-available event after the first into a no-op.
        addOnContextAvailableListener(context -> {
            if (!activity.injected) {
                activity.injected = true;
                ((LicensesComponent) activity.generatedComponent()).getClass();
            }
        });
    }

    @Override
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (manager == null) {
            synchronized (lock) {
                if (manager == null) {
                    manager = new ActivityComponentManager(this);
                }
            }
        }

        return manager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The default factory from super is handed to createActivityFactory, whose result is
        // returned as this activity's factory.
        return HiltViewModelFactories.createActivityFactory(this, factory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, and the injection listener has already fired by the time it
        // returns.
        super.onCreate(bundle);

        // When the application does not implement ValueProvider, extrasHolder stays null and
        // onDestroy skips clearing.
        if (getApplication() instanceof ValueProvider) {
            SavedStateHandleHolder h = componentManager().getSavedStateHandleHolder();
            extrasHolder = h;
            // Extras are set only on an invalid holder, so a valid holder keeps the extras it
            // already has.
            if (h.isInvalid()) {
                h.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
