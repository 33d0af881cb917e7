/*
 * Hilt activity base for MainUriProxyActivity. The constructor registers an
 * ActivityContextListener, while generatedComponent and componentManager use one lazily created
 * ActivityComponentManager and Hilt's getActivityFactory provides the view-model factory. onCreate
 * obtains a SavedStateHandleHolder from the manager, which onDestroy clears once the superclass is
 * done.
 */
package app.ui.proxy;

import app.episodes.ActivityContextListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.ui.proxy.MainUriProxyActivity;

public abstract class MainUriProxyBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MainUriProxyBase() {
        // The cast to MainUriProxyActivity throws ClassCastException during construction for any
        // other subclass; the listener is also given the int 22.
        addOnContextAvailableListener(new ActivityContextListener((MainUriProxyActivity) this, 22));
    }

    @Override
    public final Object generatedComponent() {
        // Uses componentManager(), so the manager is created on the first call even if onCreate
        // has not run yet.
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and componentLock ensure a single ActivityComponentManager even
        // if threads race on the first call.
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
        // Hilt's getActivityFactory takes the superclass factory and returns the factory used for
        // this activity's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder holder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a GeneratedComponentManager application, holder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            holder = componentManager().getSavedStateHandleHolder();
            // Extras are stored only if isInvalid returns true; a still-valid holder keeps its
            // current extras.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (holder != null) {
            holder.clear();
        }
    }
}
