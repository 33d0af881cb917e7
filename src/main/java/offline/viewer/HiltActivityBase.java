/*
 * Activity base that lazily builds one ActivityComponentManager and serves its generated component
 * through provideValue. In onCreate, and only when the application is a ValueProvider, it fetches
 * the manager's SavedStateHandleHolder and gives it the default creation extras if the holder
 * reports invalid. onDestroy clears that holder. View models come from a factory wrapped around
 * the default one.
 */
package offline.viewer;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.browse.HiltContextListener;
import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;
import com.lorvarix.feature.offline.viewer.OfflineViewerActivity;

public abstract class HiltActivityBase extends ComponentActivity implements ValueProvider {
    /**
     * Stays null unless onCreate saw a ValueProvider application, which is why onDestroy checks it
     * before clearing.
     */
    public SavedStateHandleHolder viewModelComponent;

    /**
     * Volatile so that the unlocked first read in getComponentManager sees either null or a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    public HiltActivityBase() {
        componentLock = new Object();
        injected = false;

        // Because of this cast, only OfflineViewerActivity may extend this class; any other
        // subclass fails with ClassCastException during construction.
        addOnContextAvailableListener(new HiltContextListener((OfflineViewerActivity) this, 7));
    }

    @Override
    public final Object provideValue() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids taking the lock once the manager exists. The second check, under
        // componentLock, stops two threads from both creating a manager.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof ValueProvider) {
            viewModelComponent = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder, so a valid holder keeps the extras it
            // already has.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder holder = viewModelComponent;
        if (holder != null) {
            holder.clear();
        }
    }
}
