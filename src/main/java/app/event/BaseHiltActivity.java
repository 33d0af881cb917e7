/*
 * Hilt base activity for the password change guide screen: it lazily builds one activity component
 * manager and routes generatedComponent and the default ViewModel factory through Hilt. It also
 * ties a saved-state holder to the activity lifecycle. The holder is fetched in onCreate only when
 * the Application itself is a Hilt component manager, and it is cleared in onDestroy.
 */
package app.event;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity;

public abstract class BaseHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public BaseHiltActivity() {
        // The cast requires the runtime object to be a PasswordChangeGuideActivity; any other
        // subclass throws ClassCastException during construction, before onCreate ever runs.
        addOnContextAvailableListener(new PasswordGuideContextListener((PasswordChangeGuideActivity) this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.fragment.app.FragmentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelHolder = getActivityComponentManager().getSavedStateHandleHolder();
            this.componentHolder = viewModelHolder;
            // Extras are supplied only while the holder reports itself invalid, so a holder that
            // already reports valid keeps its existing extras.
            if (viewModelHolder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponentHolder = this.componentHolder;
        // componentHolder stays null when onCreate skipped the Hilt branch, so clear runs only if
        // the holder was actually set.
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }
}
