/*
 * Base activity that wires Hilt into an AppCompatActivity. It builds one ActivityComponentManager
 * on demand and exposes that manager's generated component. It also routes the default ViewModel
 * factory through Hilt's activity factory and keeps a SavedStateHandleHolder from onCreate until
 * onDestroy clears it. The constructor registers an ActivityInjector with index 0 and casts this
 * to SsoActivity, so constructing any subclass that is not an SsoActivity throws
 * ClassCastException.
 */
package app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.feature.sso.SsoActivity;

public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Lock object for the one-time creation of componentManager; final so every thread
     * synchronizes on the same instance.
     */
    public final Object componentLock;
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Null until onCreate runs under an application implementing GeneratedComponentManager;
     * onDestroy clears it only when set.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponent;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjector((SsoActivity) this, 0));
    }

    @Override
    public final Object generatedComponent() {
        // Goes through provideViewModel(), so the first caller also creates the manager.
        return this.provideViewModel().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager provideViewModel() {
        // Double-checked locking: the volatile field and the lock together ensure that only one
        // ActivityComponentManager is ever built and published.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application does not implement GeneratedComponentManager, which leaves viewModelComponent
        // null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.viewModelComponent = this.provideViewModel().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it receives this activity's default
            // ViewModel creation extras.
            if (this.viewModelComponent.isInvalid()) {
                this.viewModelComponent.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponent = this.viewModelComponent;
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
