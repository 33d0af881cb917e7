/*
 * Base activity that builds its Hilt ActivityComponentManager lazily and serves its component
 * through provideValue. Construction registers a listener that asks for the component once a
 * context becomes available. onCreate links the saved-state holder for view models when the
 * application also provides values, and onDestroy clears it. View models come from a Hilt factory
 * layered over the default one.
 */
package app.login;

import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.authentication.twitter.TwitterCallbackActivity;

/**
 * A Hilt-enabled {@link AppCompatActivity} extension. Use it to create Activities that will be
 * used with Hilt DI framework.
 */
public abstract class HiltAppCompatActivity extends AppCompatActivity implements ValueProvider {
    /**
     * Guards the first creation of componentManagerInstance.
     */
    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManagerInstance;

    public SavedStateHandleHolder viewModelHandle;

    /**
     * Set by the context listener so the component is requested at most once.
     */
    public boolean injected = false;

    public HiltAppCompatActivity() {
        // The cast means only TwitterCallbackActivity can extend this class; any other subclass
        // throws ClassCastException while being constructed.
        // ActivityContextListener kind 18, written out here: a one-time type and null check on the
        // component, with nothing assigned.
        TwitterCallbackActivity activity = (TwitterCallbackActivity) this;
        addOnContextAvailableListener(context -> {
            if (!activity.injected) {
                activity.injected = true;
                ((TwitterCallbackComponent) activity.provideValue()).getClass();
            }
        });
    }

    @Override
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check stops two threads from both creating one.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }

        return componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the application is not a ValueProvider, viewModelHandle stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof ValueProvider) {
            viewModelHandle = componentManager().getSavedStateHandleHolder();
            if (viewModelHandle.isInvalid()) {
                viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        SavedStateHandleHolder viewModelHandle = this.viewModelHandle;
        if (viewModelHandle != null) {
            viewModelHandle.clear();
        }
    }
}
