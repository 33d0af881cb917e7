/*
 * Hilt base for the reward activity. The constructor registers a context-available listener, and
 * componentManager builds the single ActivityComponentManager on first use; provideValue and
 * onCreate both reach the component through it. onCreate fetches the saved-state holder only when
 * the application implements ValueProvider, and onDestroy clears the holder only if it was
 * fetched.
 */
package app.ads2;

import app.callbacks2.ValueProvider;
import app.episodes.ActivityContextListener;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.reward.us.fyber.FyberUsFreeCoinZoneActivity;

public abstract class HiltRewardActivity extends AppCompatActivity implements ValueProvider {
   /**
    * Lock object that guards the one-time creation of componentManagerInstance.
    */
   public final Object componentLock = new Object();
   public volatile ActivityComponentManager componentManagerInstance;
   public boolean injected = false;
   public SavedStateHandleHolder viewModelHolder;

   public HiltRewardActivity() {
      // The cast means only a FyberUsFreeCoinZoneActivity can be constructed through this base;
      // any other subclass fails here with ClassCastException.
      this.addOnContextAvailableListener(new ActivityContextListener((FyberUsFreeCoinZoneActivity) this, 5));
   }

   @Override
   public final Object provideValue() {
      return this.componentManager().generatedComponent();
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking. The volatile read skips the lock once the manager exists, and the
      // second check inside the lock stops two racing threads from each building a manager.
      if (this.componentManagerInstance == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManagerInstance;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createActivityFactory(
         this, super.getDefaultViewModelProviderFactory()
      );
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Application application = this.getApplication();
      if (application instanceof ValueProvider) {
         this.viewModelHolder = this.componentManager().getSavedStateHandleHolder();
         // Extras are filled in only when the holder reports them invalid, so a holder that
         // already has valid extras is not overwritten.
         if (this.viewModelHolder.isInvalid()) {
            this.viewModelHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.viewModelHolder;
      // The holder is still null here if the application was not a ValueProvider when onCreate
      // ran.
      if (holder != null) {
         holder.clear();
      }

   }
}
