package app.calendar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityInjector;

import com.lorvarix.comics.view.calendar.CalendarActivity;

/**
 * Base of CalendarActivity: its injection runs through ActivityInjector once a context exists.
 */
public abstract class CalendarActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile is what makes the double-checked locking in getComponentManager publish a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public CalendarActivityBase() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection runs once a context exists, before the
        // onCreate body.
        this.addOnContextAvailableListener(new ActivityInjector((CalendarActivity) this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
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
        // Only when the application is itself a component holder; otherwise savedStateHandleHolder
        // stays null, which onDestroy checks.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            // Hand the creation extras to the holder while it has none yet
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            // Drops the extras so the holder no longer references them after this activity ends.
            this.savedStateHandleHolder.clear();
        }
    }

}
