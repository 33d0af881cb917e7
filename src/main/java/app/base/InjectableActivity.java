/*
 * Base activity that wires Dagger Hilt into its subclass: the constructor registers an injector to
 * run once a context is available, and the component manager is created on first need and then
 * shared by generatedComponent, onCreate and the view-model factory. onCreate links the
 * saved-state holder to the activity's creation extras, and onDestroy clears that holder, so it
 * lives no longer than the activity.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.notifications.NotificationsActivity;

import app.activity.ActivityInjector;

public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Read by onDestroy, which clears it only when onCreate assigned it.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder creationExtrasHolder;
    public final Object componentManagerLock = new Object();
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache = null;
    public boolean injected = false;

    public InjectableActivity() {
        // The cast means every concrete subclass must be a NotificationsActivity; any other
        // subclass fails with ClassCastException while it is being constructed.
        addOnContextAvailableListener(new ActivityInjector((NotificationsActivity) this, 4));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // manager, and the second check under the lock stops two racing threads from each creating
        // one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built around the default factory from super, which is passed in as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application also implements GeneratedComponentManager. Otherwise it stays
        // null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.creationExtrasHolder = componentManager().getSavedStateHandleHolder();
            // Extras are stored only when the holder reports itself invalid; otherwise the extras
            // it already has are kept.
            if (this.creationExtrasHolder.isInvalid()) {
                this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.creationExtrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
