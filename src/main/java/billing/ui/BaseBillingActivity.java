/*
 * Hilt-backed base for the billing activity. It lazily builds one ActivityComponentManager and
 * exposes its component to the context listener. It routes view model creation through Hilt's
 * factory and ties a saved-state holder to the onCreate and onDestroy pair.
 */
package billing.ui;

import app.episodes.ActivityContextListener;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.billing.BillingActivity;

public abstract class BaseBillingActivity extends AppCompatActivity implements app.callbacks2.ValueProvider {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponentHolder;

    public BaseBillingActivity() {
        // The cast means only a BillingActivity may extend this class; any other subclass fails
        // with ClassCastException during construction.
        addOnContextAvailableListener(new ActivityContextListener((BillingActivity) this, 24));
    }

    // The component, which ActivityContextListener reads through provideValue (generatedComponent
    // defaults to it).
    @Override
    public final Object provideValue() {
        return getActivityComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the volatile field lets the first check skip the lock once it is
        // set, and the second check inside the lock stops two threads from both creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets Hilt-annotated view models be built, while other view
        // models still go to the platform factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // Skipped when the application is not a Hilt component manager, which leaves the holder
        // null for onDestroy to skip.
        if (application instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder createViewModelComponentHolder = getActivityComponentManager().getSavedStateHandleHolder();
            this.viewModelComponentHolder = createViewModelComponentHolder;
            // An invalid holder receives the default creation extras before any view model is
            // requested.
            if (createViewModelComponentHolder.isInvalid()) {
                this.viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.viewModelComponentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
