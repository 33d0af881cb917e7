/*
 * Hilt activity base for CoinZoneProxyActivity. The constructor registers an
 * ActivityContextListener; generatedComponent and componentManager share one lazily built
 * ActivityComponentManager; the view-model factory comes from Hilt's getActivityFactory. onCreate
 * takes a SavedStateHandleHolder from that manager and onDestroy clears it.
 */
package app.ui.proxy;

import app.episodes.ActivityContextListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.ui.proxy.CoinZoneProxyActivity;

public abstract class CoinZoneProxyBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CoinZoneProxyBase() {
        // The cast to CoinZoneProxyActivity makes any other subclass fail with ClassCastException
        // during construction; the listener also receives the int 19.
        addOnContextAvailableListener(new ActivityContextListener((CoinZoneProxyActivity) this, 19));
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so calling this before onCreate still creates the
        // manager on first use.
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and componentLock ensure only one ActivityComponentManager is
        // built, even on concurrent first calls.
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
        // Hilt's getActivityFactory receives the superclass factory and returns the one this
        // activity uses for view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder holder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // holder stays null unless the application implements GeneratedComponentManager, so onDestroy must null-check
        // it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            holder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when isInvalid reports true, so a holder that is still valid
            // keeps its extras.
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
