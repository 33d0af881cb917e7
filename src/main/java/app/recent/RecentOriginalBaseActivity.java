/*
 * Hilt base activity for RecentOriginalActivity. It registers an ActivityInjector to run once a
 * context is available and creates its ActivityComponentManager lazily on first use. It also backs
 * view models with a Hilt factory. onCreate passes this activity's creation extras to the
 * component's SavedStateHandleHolder when needed, and onDestroy clears that holder.
 */
package app.recent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityInjector;
import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.lorvarix.comics.view.original.recent.RecentOriginalActivity;

public abstract class RecentOriginalBaseActivity extends AppCompatActivity implements ValueProvider {
   public SavedStateHandleHolder viewModelHolder;
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public RecentOriginalBaseActivity() {
      // The cast makes construction throw ClassCastException for any subclass that is not a
      // RecentOriginalActivity.
      this.addOnContextAvailableListener(new ActivityInjector((RecentOriginalActivity)this, 8));
   }

   @Override
   public final Object provideValue() {
      return this.getComponentManager().generatedComponent();
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking on the volatile field yields exactly one manager, even under
      // concurrent first calls.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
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
      // Skipped when the application does not implement ValueProvider; viewModelHolder then stays
      // null and onDestroy has nothing to clear.
      if (this.getApplication() instanceof ValueProvider) {
         SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
         this.viewModelHolder = holder;
         // Extras are set only on an invalid holder, so a holder that is still valid keeps what it
         // has.
         if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.viewModelHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
