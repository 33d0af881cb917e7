/*
 * Gives the activity a lazily built Hilt activity component, exposed through provideValue, and
 * sends default ViewModel creation through Hilt's activity factory. A context-available listener
 * registered in the constructor runs once a context exists. onCreate then fetches the component's
 * saved-state holder, and onDestroy clears it.
 */
package app.offerwall.obleria;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.browse.HiltContextListener;
import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;

public abstract class BaseHiltActivity extends AppCompatActivity implements ValueProvider {
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder viewModelLifecycle;

    public BaseHiltActivity() {
        // Construction casts this instance to ObleRiaKrFreeCoinZoneActivity, so creating any other
        // subclass throws ClassCastException.
        addOnContextAvailableListener(new HiltContextListener((ObleRiaKrFreeCoinZoneActivity) this, 1));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check under the lock stops two threads from each creating
        // one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override // app.callbacks2.ValueProvider
    public final Object provideValue() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The assignment sits inside the condition. When the application is not a ValueProvider,
        // the holder is never stored and stays null, and onDestroy then skips clear.
        if ((getApplication() instanceof ValueProvider) && (this.viewModelLifecycle = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelComponentHolder = this.viewModelLifecycle;
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }
}
