/*
 * Hilt activity base for ContentUriProxyActivity. Its constructor registers an
 * ActivityContextListener; generatedComponent and componentManager share one
 * ActivityComponentManager built on first use; getActivityFactory supplies the view-model factory.
 * onCreate fetches a SavedStateHandleHolder from the manager, and onDestroy clears it after the
 * superclass has run.
 */
package app.ui.proxy;

import app.episodes.ActivityContextListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.ui.proxy.ContentUriProxyActivity;

public abstract class ContentUriProxyBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContentUriProxyBase() {
        // Casting this to ContentUriProxyActivity means any other subclass throws
        // ClassCastException while being constructed; the int 20 is passed to the listener as
        // well.
        addOnContextAvailableListener(new ActivityContextListener((ContentUriProxyActivity) this, 20));
    }

    @Override
    public final Object generatedComponent() {
        // Calls componentManager(), which builds the manager on first use, so this works even
        // before onCreate.
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and componentLock ensure a single ActivityComponentManager, even
        // when first called from several threads.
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
        // The superclass factory is handed to Hilt's getActivityFactory, whose result is the
        // factory used for this activity's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder holder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // holder is only assigned when the application implements GeneratedComponentManager. Otherwise it stays null,
        // which onDestroy checks.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            holder = componentManager().getSavedStateHandleHolder();
            // setExtras runs only when isInvalid is true; a holder that is still valid keeps the
            // extras it already has.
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
