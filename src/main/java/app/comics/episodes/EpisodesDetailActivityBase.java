/*
 * Hilt base for the comic episodes detail activity. The constructor registers a listener that runs
 * when a context becomes available. The component manager is built on first use and shared by
 * generatedComponent and onCreate. onCreate fetches a SavedStateHandleHolder and onDestroy clears
 * it. ViewModels are created through Hilt's activity factory layered over the default one.
 */
package app.comics.episodes;

import app.episodes.ActivityContextListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.comic.episodes.detail.ComicEpisodesDetailActivity;

public abstract class EpisodesDetailActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null unless onCreate found a Hilt application; onDestroy clears it only when set.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public EpisodesDetailActivityBase() {
        this.componentLock = new Object();
        // The listener is added in the constructor so it is in place before the context becomes
        // available; the cast requires this to be a ComicEpisodesDetailActivity.
        addOnContextAvailableListener(new ActivityContextListener((ComicEpisodesDetailActivity) this, 9));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked lazy creation, guarded by the volatile field and componentLock.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements GeneratedComponentManager. Otherwise it stays
        // null, and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Clearing on destroy releases the holder's saved-state data along with the activity.
            holder.clear();
        }
    }
}
