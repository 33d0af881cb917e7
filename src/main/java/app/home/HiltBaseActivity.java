/*
 * Base activity that lazily builds a Hilt ActivityComponentManager, exposes its component, and
 * sends ViewModel creation through Hilt's activity factory. The constructor registers an
 * ActivityInjector as a context-available listener. onCreate fetches the SavedStateHandleHolder
 * and seeds it with creation extras, and onDestroy clears it, which ties the holder to this
 * activity's lifecycle.
 */
package app.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityInjector;

import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity;

public abstract class HiltBaseActivity extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Declared volatile so the double-checked locking in componentManager publishes a fully
     * constructed manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponent;
    public boolean injected = false;

    public HiltBaseActivity() {
        // The cast means an instance that is not a SettingsAccountActivity throws
        // ClassCastException during construction.
        this.addOnContextAvailableListener(new ActivityInjector((SettingsAccountActivity) this, 6));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The first null check skips locking once the manager exists. The second check, under
     * componentLock, stops two threads from each creating a manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected ViewModels are created from the activity
        // component, with super's factory passed in as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component is wired only when the application itself implements GeneratedComponentManager.
        boolean parentIsHilt = (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager);

        if (parentIsHilt) {

            viewModelComponent = componentManager().getSavedStateHandleHolder();

            // Extras are supplied only while the holder reports invalid, so a holder that is
            // already valid keeps what it has.
            if (viewModelComponent.isInvalid()) {

                viewModelComponent.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Null when onCreate skipped the wiring because the application is not GeneratedComponentManager.
        if (viewModelComponent != null) {

            viewModelComponent.clear();
        }
    }
}
