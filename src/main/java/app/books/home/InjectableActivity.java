/*
 * Base activity that prepares BooksHomeActivity for Hilt. The constructor adds a listener that
 * runs when the context becomes available. provideValue lazily builds a single component manager
 * and returns its component. View models come from a Hilt activity factory. onCreate sets up the
 * saved-state holder after the base activity is created, and onDestroy clears it.
 */
package app.books.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.browse.HiltContextListener;
import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.book.home.BooksHomeActivity;

public abstract class InjectableActivity extends AppCompatActivity implements ValueProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder viewModelHolder;

    public InjectableActivity() {
        super();
        // The cast means every subclass must be a BooksHomeActivity; otherwise construction throws
        // ClassCastException.
        addOnContextAvailableListener(new HiltContextListener((BooksHomeActivity) this, 3));
    }

    @Override
    public final Object provideValue() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking. The volatile field lets callers skip the lock once the manager
     * exists, and the second check inside componentLock stops two threads from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(InjectableActivity.this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application provides a component. Otherwise
        // viewModelHolder stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof ValueProvider) {
            viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            // Creation extras are supplied only while the holder reports itself invalid.
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
