/*
 * Base activity that wires an injection component into a Compose-capable activity. The component
 * manager is built lazily and only once, and view models come from the injected factory. A
 * SavedStateHandleHolder is taken in onCreate and cleared in onDestroy. The constructor registers
 * a context-available listener, so its setup runs when the context attaches during onCreate.
 */
package app.comment3;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.episodes.ActivityContextListener;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.feature.comment.CommentListActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class CommentListBaseActivity extends ComponentActivity implements ValueProvider {

    public SavedStateHandleHolder viewModelStateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public CommentListBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        // The cast requires every instance to be a CommentListActivity; any other subclass throws
        // ClassCastException as soon as it is constructed.
        addOnContextAvailableListener(new ActivityContextListener((CommentListActivity) this, 3));
    }

    @Override
    public final Object provideValue() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field and the lock together ensure concurrent callers
     * all receive one shared manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.lock) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that is itself a ValueProvider yields a holder; otherwise the field
        // stays null and onDestroy skips clearing.
        if (this.getApplication() instanceof ValueProvider)  {
            this.viewModelStateHolder = this.getComponentManager().getSavedStateHandleHolder();

            if (viewModelStateHolder.isInvalid()) {
                viewModelStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelStateHolder = this.viewModelStateHolder;
        if (viewModelStateHolder != null) {
            viewModelStateHolder.clear();
        }
    }
}
