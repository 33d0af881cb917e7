/*
 * Activity base that supplies a dependency component on demand and a view-model factory built
 * through HiltViewModelFactories. The component manager is created lazily and shared by
 * provideValue, onCreate and any other caller of componentManager(). onCreate may pick up the
 * manager's SavedStateHandleHolder, and onDestroy clears that same holder, so the two callbacks
 * bracket its use.
 */
package app.viewer2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityInjector;
import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity;

public abstract class BaseHiltActivity extends AppCompatActivity implements ValueProvider {
    public SavedStateHandleHolder viewModelComponentHolder;
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager
     * when another thread published it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available. The cast means every instance must be a ComicEpisodeActivity, or construction
        // throws ClassCastException.
        addOnContextAvailableListener(new ActivityInjector((ComicEpisodeActivity) this, 7));
    }

    @Override
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder exists only when the application is a ValueProvider. Extras are assigned
        // only when the holder reports itself invalid.
        if (getApplication() instanceof ValueProvider
                && (viewModelComponentHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder because the application is not a ValueProvider.
        SavedStateHandleHolder holder = this.viewModelComponentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
