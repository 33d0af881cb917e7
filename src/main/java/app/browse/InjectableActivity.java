/*
 * Base activity that lazily owns a Hilt ActivityComponentManager and exposes its generated
 * component through provideValue. The constructor registers a kind-0 HiltContextListener, which
 * performs the one-time injection when a context arrives. onCreate takes the saved-state holder
 * from the manager when the application is a ValueProvider, and onDestroy clears it. View models
 * come from a Hilt factory that wraps the default factory.
 */
package app.browse;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.book.BooksActivity;

import app.callbacks2.ValueProvider;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity extends AppCompatActivity implements ValueProvider {

    public final Object managerLock;
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder lifecycleComponent;
    /**
     * Set to true by HiltContextListener on the first context callback.
     */
    public boolean injected;

    public InjectableActivity() {
        this.managerLock = new Object();
        this.injected = false;
        // The cast to BooksActivity throws at construction for any subclass that is not a
        // BooksActivity.
        this.addOnContextAvailableListener(new HiltContextListener((BooksActivity) this, 0));
    }

    @Override
    public final Object provideValue() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on a volatile field gives at most one ActivityComponentManager per activity,
     * even across threads.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.managerLock;
            synchronized(lock) {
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
        // The holder is fetched only for a ValueProvider application; otherwise lifecycleComponent
        // stays null.
        if (this.getApplication() instanceof ValueProvider) {
            SavedStateHandleHolder component = this.lifecycleComponent = this.componentManager().getSavedStateHandleHolder();
            // Creation extras go only to an invalid holder, so a valid one keeps the extras it
            // has.
            if (component.isInvalid()) {
                component.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder component = this.lifecycleComponent;
        // Null when onCreate skipped the holder, so onDestroy then does nothing more.
        if (component != null) {
            component.clear();
        }
    }
}
