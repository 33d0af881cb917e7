/*
 * Hilt-style base activity. The constructor registers an ActivityInjector to run once a context is
 * available, and componentManager lazily builds one ActivityComponentManager, which
 * generatedComponent and onCreate both use. onCreate keeps the SavedStateHandleHolder and fills in
 * default view-model creation extras when it is invalid; onDestroy clears that holder. The default
 * view-model factory is wrapped by Hilt's activity factory.
 */
package app.comic.detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityInjector;
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity;

public abstract class HiltBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned only in onCreate and cleared in onDestroy.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;
    /**
     * volatile so a thread that skips the lock still sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // The cast means only an ExploreDetailActivity can construct this base; any other subclass
        // throws ClassCastException here.
        addOnContextAvailableListener(new ActivityInjector((ExploreDetailActivity) this, 15));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        Object obj;
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check stops two threads from each creating a manager.
        if (this.componentManagerInstance == null) {
            obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models created for this activity go through Hilt's
        // activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is a GeneratedComponentManager. Otherwise extrasHolder stays
        // null and onDestroy does nothing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponentHolder = this.extrasHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder is invalid, so a holder that already has extras
            // keeps them.
            if (viewModelComponentHolder.isInvalid()) {
                viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponentHolder = this.extrasHolder;
        if (viewModelComponentHolder != null) {
            // Null-checked because extrasHolder is set only on the component-manager path in
            // onCreate.
            viewModelComponentHolder.clear();
        }
    }
}
