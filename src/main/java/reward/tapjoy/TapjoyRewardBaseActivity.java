/*
 * Base activity that ties a Hilt activity component to the activity lifecycle and exposes that
 * component through provideValue. The constructor registers a listener for when the context
 * becomes available. The component manager, created lazily under a lock, also supplies the
 * saved-state holder that onCreate takes and onDestroy releases.
 */
package reward.tapjoy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.episodes.ActivityContextListener;

import com.lorvarix.comics.view.reward.us.tapjoy.TapjoyUsFreeCoinZoneActivity;

public abstract class TapjoyRewardBaseActivity extends AppCompatActivity implements app.callbacks2.ValueProvider {
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public boolean injected;
    public final Object lock;
    /**
     * Assigned only in onCreate, when the application is a Hilt component manager; cleared in
     * onDestroy.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelHolder;

    public TapjoyRewardBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        // The cast makes construction fail with ClassCastException for any subclass other than
        // TapjoyUsFreeCoinZoneActivity.
        addOnContextAvailableListener(new ActivityContextListener((TapjoyUsFreeCoinZoneActivity) this, 7));
    }

    // The component, which ActivityContextListener reads through provideValue (generatedComponent
    // defaults to it).
    @Override
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    dagger.hilt.android.internal.managers.ActivityComponentManager manager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies the ViewModel factory, wrapping the inherited factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a GeneratedComponentManager, leaving viewModelHolder null, which
        // onDestroy allows for.
        if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.viewModelHolder = holder;
            // Extras are only filled in when the holder reports invalid; otherwise its current
            // extras are kept.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponentHolder = this.viewModelHolder;
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }
}
