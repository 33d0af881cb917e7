/*
 * Hilt base activity for AppLinksActivity. It lazily creates one ActivityComponentManager, exposes
 * that manager's generated component, and builds default ViewModels through Hilt's activity
 * factory. The constructor registers an ActivityContextListener with kind 12, which fires once a
 * context is available. onCreate fills the SavedStateHandleHolder's extras when the holder is
 * invalid, and onDestroy clears the holder.
 */
package deeplink.activity;

import app.episodes.ActivityContextListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.deeplink.AppLinksActivity;

public abstract class AppLinksComponentActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public final Object componentLock;
    /**
     * volatile so a manager created under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public AppLinksComponentActivity() {
        this.componentLock = new Object();
        // Only ever set to false in this class.
        this.injected = false;

        // The cast only succeeds when the concrete activity is AppLinksActivity; any other
        // subclass throws ClassCastException here.
        addOnContextAvailableListener(new ActivityContextListener((AppLinksActivity)this, 12));
    }

    /**
     * Double-checked locking: the unlocked first check avoids the lock once the manager exists,
     * and the second check under componentLock stops two threads from each creating one.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object localLock = componentLock;
            synchronized (localLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory, so ViewModels without Hilt bindings still fall back to
        // the standard one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the activity is set up before the component manager is
        // used.
        super.onCreate(savedInstanceState);

        // Runs only when the application implements GeneratedComponentManager. Otherwise componentHolder stays null and
        // onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // An invalid holder gets the activity's default creation extras, while a valid one
            // keeps what it already has.
            if ((componentHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The holder is cleared after super.onDestroy, and only if onCreate assigned it.
        super.onDestroy();

        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
