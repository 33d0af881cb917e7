/*
 * Base activity that wires Hilt dependency injection into a ComponentActivity. It lazily creates a
 * single ActivityComponentManager and exposes that manager's generated component through
 * provideValue. Default view model creation goes through a Hilt factory layered over the framework
 * default. onCreate fetches the saved-state holder when the application is itself a ValueProvider,
 * and onDestroy clears that holder if one was fetched.
 */
package offline.episodelist;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.browse.HiltContextListener;
import app.callbacks2.ValueProvider;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.lorvarix.feature.offline.episodelist.DownloadedEpisodeListActivity;

public abstract class InjectedComponentActivity extends ComponentActivity implements ValueProvider {
    /**
     * volatile so the unlocked first check in getComponentManager sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    public SavedStateHandleHolder viewModelHolder;

    public InjectedComponentActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so it fires once the activity's context becomes available;
        // the cast requires every subclass to be a DownloadedEpisodeListActivity.
        addOnContextAvailableListener(new HiltContextListener((DownloadedEpisodeListActivity) this, 4));
    }

    @Override
    public final Object provideValue() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on lock.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is a ValueProvider, and extras are
        // attached only when the holder reports itself invalid, so a valid holder keeps what it
        // has.
        if (getApplication() instanceof ValueProvider && (this.viewModelHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        // Cleared after super.onDestroy; a null holder means onCreate never fetched one.
        super.onDestroy();
        SavedStateHandleHolder viewModelComponentHolder = this.viewModelHolder;
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }
}
