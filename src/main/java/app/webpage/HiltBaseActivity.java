/*
 * Activity base that owns a lazily created Hilt activity component and a saved-state holder for
 * view models. The component manager is built on first request under a lock. onCreate then fetches
 * the holder from it and fills in its creation extras when the holder is invalid, and onDestroy
 * clears it. The constructor registers a context-available listener, which the platform calls once
 * a context exists.
 */
package app.webpage;

import app.episodes.ActivityContextListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity;

import app.callbacks2.ValueProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.hilt2.HiltViewModelFactories;

public abstract class HiltBaseActivity extends AppCompatActivity implements ValueProvider {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public SavedStateHandleHolder viewModelHolder;

   public HiltBaseActivity() {
      // The cast requires the concrete activity to be an AdultAuthenticationActivity; construction
      // fails with a ClassCastException otherwise.
      this.addOnContextAvailableListener(new ActivityContextListener((AdultAuthenticationActivity)this, 16));
   }

   @Override
   public final Object provideValue() {
      return this.getComponentManager().generatedComponent();
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking on a volatile field, so concurrent first calls share one manager.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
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
      // The holder is fetched only when the application itself provides a component; otherwise
      // viewModelHolder stays null.
      if (this.getApplication() instanceof ValueProvider
         && (this.viewModelHolder = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
         // Only an invalid holder receives the default creation extras; a valid one is left as it
         // is.
         this.viewModelHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.viewModelHolder;
      // Null when onCreate skipped fetching the holder, so there is nothing to clear.
      if (holder != null) {
         holder.clear();
      }
   }
}
