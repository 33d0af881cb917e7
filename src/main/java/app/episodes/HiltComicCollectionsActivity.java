/*
 * Base for ComicCollectionsActivity that connects it to a Hilt activity component. The constructor
 * registers an ActivityInjector to run once a context is available. componentManager() lazily
 * creates one ActivityComponentManager, and provideValue returns that manager's generated
 * component. onCreate fetches the manager's SavedStateHandleHolder when the application is a
 * ValueProvider and sets creation extras if the holder is invalid. onDestroy clears the holder.
 */
package app.episodes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityInjector;
import app.callbacks2.ValueProvider;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.comic.episodes.ComicCollectionsActivity;

public abstract class HiltComicCollectionsActivity extends AppCompatActivity
        implements ValueProvider {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    /**
     * volatile, so a thread that sees a non-null manager outside the lock sees a fully constructed
     * one.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean inject = false;

    public HiltComicCollectionsActivity() {
        // The cast requires each instance to be a ComicCollectionsActivity. Any other subclass
        // throws ClassCastException during construction.
        addOnContextAvailableListener(new ActivityInjector((ComicCollectionsActivity) this, 29));
    }

    @Override
    public final Object provideValue() {
        return this.componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists. The inner check, under the lock,
        // stops two threads that both saw null from building two managers.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();

        // The default factory is handed to HiltViewModelFactories.createActivityFactory, and its
        // result is the factory that is returned.
        return HiltViewModelFactories.createActivityFactory(this, factory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the application is not a ValueProvider, the holder is never fetched and stays null.
        if (this.getApplication() instanceof ValueProvider) {
            this.componentManager = this.componentManager().getSavedStateHandleHolder();
            if (this.componentManager.isInvalid()) {
                this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped it, so clear runs only after it was fetched.
        if (this.componentManager != null) {
            this.componentManager.clear();
        }

    }
}
