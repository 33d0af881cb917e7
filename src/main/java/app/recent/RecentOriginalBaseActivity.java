package app.recent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityInjector;
import app.callbacks2.ValueProvider;
import app.hilt2.ComponentManager;
import app.hilt2.HiltViewModelFactories;
import app.hilt2.ViewModelComponentHolder;

import com.lorvarix.comics.view.original.recent.RecentOriginalActivity;

public abstract class RecentOriginalBaseActivity extends AppCompatActivity implements ValueProvider {
   public ViewModelComponentHolder viewModelHolder;
   public volatile ComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public RecentOriginalBaseActivity() {
      // Registered in the constructor so injection runs once a context is available, before
      // onCreate. Any subclass other than RecentOriginalActivity fails this cast at construction.
      this.addOnContextAvailableListener(new ActivityInjector((RecentOriginalActivity)this, 8));
   }

   @Override
   public final Object provideValue() {
      return this.getComponentManager().provideValue();
   }

   /**
    * Double-checked locking. The volatile field publishes the built manager to other threads, and
    * the lock ensures only one is created.
    */
   public final ComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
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
      // The holder is created only when the application provides values; otherwise viewModelHolder
      // stays null.
      if (this.getApplication() instanceof ValueProvider) {
         ViewModelComponentHolder holder = this.getComponentManager().createViewModelHolder();
         this.viewModelHolder = holder;
         if (holder.isReady()) {
            holder.extras = this.getDefaultViewModelCreationExtras();
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ViewModelComponentHolder holder = this.viewModelHolder;
      if (holder != null) {
         // Drops the holder's reference to this activity's creation extras once it is destroyed.
         holder.extras = null;
      }
   }
}
