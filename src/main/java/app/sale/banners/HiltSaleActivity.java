/*
 * Hilt setup for SaleActivity. The constructor registers an ActivityContextListener with id 8 for
 * when the context becomes available. The activity component manager is built lazily under
 * componentLock. onCreate stores view model creation extras in the saved-state holder, and
 * onDestroy clears that holder. The default view model factory is routed through Hilt.
 */
package app.sale.banners;

import app.episodes.ActivityContextListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.sale.SaleActivity;

public abstract class HiltSaleActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder creationExtrasHolder;
    /**
     * Declared volatile so the unlocked null check in getComponentManager sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSaleActivity() {
        // Registered in the constructor so the listener is in place before creation makes the
        // context available.
        addOnContextAvailableListener(new ActivityContextListener((SaleActivity) this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer test avoids the lock after the first build, and the
        // inner one stops a second manager from being created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the default factory so that view models created for this activity go through
        // Hilt's factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are stored only when the application also implements GeneratedComponentManager and the holder's isInvalid()
        // reports true.
        if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.creationExtrasHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Still null if the application was not a GeneratedComponentManager in onCreate, because
        // the holder was never fetched; clear is then skipped.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.creationExtrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
