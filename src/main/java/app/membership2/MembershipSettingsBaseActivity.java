package app.membership2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.episodes.ActivityContextListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.settings.membership.MembershipSettingsActivity;

/**
 * Base of MembershipSettingsActivity: subclasses must be MembershipSettingsActivity, because the
 * constructor casts this to that type.
 */
public abstract class MembershipSettingsBaseActivity extends AppCompatActivity implements ValueProvider {

    /**
     * Lock guarding the lazy creation of {@link #componentManager}.
     */
    public final Object componentLock;
    /**
     * Lazily created component manager. Created while holding the componentLock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Whether injection has already run.
     */
    public boolean injected;

    public MembershipSettingsBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;

        // Registered in the constructor so it is in place before any context becomes available,
        // ahead of onCreate.
        this.addOnContextAvailableListener(new ActivityContextListener((MembershipSettingsActivity) this, 1));
    }

    @Override
    public final Object provideValue() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field plus a second null check under componentLock
     * create at most one ActivityComponentManager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            final Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory original_factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory rather than replacing it.
        return HiltViewModelFactories.createActivityFactory(this, original_factory);
    }

    /**
     * Holder of the view model creation extras, set in {@link #onCreate} and cleared in {@link #onDestroy}.
     */
    public SavedStateHandleHolder creationExtrasHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies only when the Application provides values. Otherwise creationExtrasHolder stays
        // null and onDestroy skips clearing.
        if (getApplication() instanceof ValueProvider) {
            SavedStateHandleHolder extras_holder = getComponentManager().getSavedStateHandleHolder();
            if (extras_holder.isInvalid())
                extras_holder.setExtras(getDefaultViewModelCreationExtras());
            this.creationExtrasHolder = extras_holder;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the extras so the holder does not keep them past this activity.
        if (this.creationExtrasHolder != null)
            this.creationExtrasHolder.clear();
    }
}
