package app.ui.proxy;

import app.episodes.ActivityContextListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.ui.proxy.LorvarixPushProxyActivity;

/**
 * Activity base for LorvarixPushProxyActivity. The constructor casts this to that class, so other
 * subclasses throw ClassCastException.
 */
public abstract class LorvarixPushProxyBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public LorvarixPushProxyBase() {
        addOnContextAvailableListener(new ActivityContextListener((LorvarixPushProxyActivity) this, 21));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read and componentLock ensure only one ActivityComponentManager is
        // created under concurrent first access.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder holder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            holder = componentManager().getSavedStateHandleHolder();
            // The creation extras are stored only when holder.isInvalid() returns true, and onDestroy
            // clears them again.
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
