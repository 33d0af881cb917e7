package app.episodes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.hilt.internal.ComponentManager;
import app.hilt.internal.ViewModelComponentHolder;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;

/**
 * One ComponentManager per activity supplies both the injected component and the view-model
 * component holder.
 */
public abstract class GeneratedComponentActivity extends AppCompatActivity implements ValueProvider {
    public volatile ComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public ViewModelComponentHolder viewModelLifecycle;

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelComponentHolder viewModelComponentHolder = this.viewModelLifecycle;
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.creationExtras = null;
        }
    }

    /**
     * Double-checked locking on a volatile field creates the manager at most once, even with
     * concurrent callers.
     */
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is assigned only when the Application is a ValueProvider. Otherwise
        // viewModelLifecycle stays null, which is why onDestroy checks for null.
        if ((getApplication() instanceof ValueProvider)
                && (this.viewModelLifecycle = getComponentManager().getViewModelComponentHolder()).needsCreationExtras()) {
            ViewModelComponentHolder viewModelComponentHolder = this.viewModelLifecycle;
            viewModelComponentHolder.creationExtras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentActivity() {
        ActivityContextListener activityContextListener;
        // The cast to ComicEpisodesActivity happens during construction. Any other subclass fails
        // with ClassCastException before onCreate.
        activityContextListener = new ActivityContextListener((ComicEpisodesActivity) this, 0);
        addOnContextAvailableListener(activityContextListener);
    }

    @Override
    public final Object provideValue() {
        return getComponentManager().provideValue();
    }
}
