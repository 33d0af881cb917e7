/*
 * Activity base that builds its Hilt ActivityComponentManager lazily and hands out that manager's
 * generated component. The constructor registers a context-available listener. onCreate fills an
 * invalid saved-state holder with the default creation extras, but only when the application is a
 * ValueProvider, and onDestroy clears that holder.
 */
package app.tags2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.episodes.ActivityContextListener;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.tag.detail.TagDetailActivity;

public abstract class TagDetailActivityBase extends AppCompatActivity implements ValueProvider {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder extrasHolder;

    public TagDetailActivityBase() {
        // The cast throws ClassCastException unless the concrete class is TagDetailActivity.
        addOnContextAvailableListener(new ActivityContextListener((TagDetailActivity) this, 17));
    }

    @Override // app.callbacks2.ValueProvider
    public final Object provideValue() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The check is done twice on the volatile field, so only one manager is made per activity
        // even if two threads reach it first.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested from this activity go through Hilt's activity factory, which wraps
        // the default one.
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is assigned only when the application check passes, so otherwise it stays
        // null and onDestroy skips clearing it.
        if ((getApplication() instanceof ValueProvider) && (this.extrasHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelComponentHolder = this.extrasHolder;
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }
}
