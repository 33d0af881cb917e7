/*
 * Gives the activity a Hilt component. getComponentManager lazily builds one
 * ActivityComponentManager, provideValue returns its generated component, and
 * HiltViewModelFactories wraps the default view-model factory. The constructor registers an
 * ActivityInjector as an on-context-available listener. onCreate takes the manager's
 * SavedStateHandleHolder only when the Application is itself a ValueProvider, and seeds the holder
 * with the default creation extras if it is invalid; onDestroy clears that holder.
 */
package app.coin.ui2;

import app.activity.ActivityInjector;
import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.settings.coin.usage.SettingsCoinUsageActivity;

public abstract class InjectableActivity extends AppCompatActivity implements ValueProvider {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    
    public final Object componentLock;
    public SavedStateHandleHolder extrasHolder;
    public boolean injected;

    public InjectableActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // Because of this cast, only a SettingsCoinUsageActivity can be constructed; any other
        // subclass throws ClassCastException here.
        ActivityInjector listener = new ActivityInjector(((SettingsCoinUsageActivity) this), 21);
        this.addOnContextAvailableListener(listener);
    }

    @Override
    public final Object provideValue() {
        ActivityComponentManager compMgr = this.getComponentManager();
        return compMgr.generatedComponent();
    }

    /**
     * Double-checked locking: the second null check under componentLock keeps two threads from
     * each building a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return HiltViewModelFactories.createActivityFactory(this, superFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application baseApp = this.getApplication();
        // When the Application is not a ValueProvider, extrasHolder stays null and onDestroy skips
        // clearing it.
        if (baseApp instanceof ValueProvider) {
            ActivityComponentManager manager = this.getComponentManager();
            SavedStateHandleHolder holder = manager.getSavedStateHandleHolder();
            this.extrasHolder = holder;
            SavedStateHandleHolder holderAgain = this.extrasHolder;
            if (holderAgain.isInvalid()) {
                holderAgain.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        // h is null whenever onCreate skipped the holder, hence the check.
        super.onDestroy();SavedStateHandleHolder h=this.extrasHolder;
        if(h!=null){
            h.clear();
        }
    }
}
