/*
 * Gives the purchase dialog fragment its dependency-injection wiring. On attach it builds a
 * component-aware context wrapper once, then injects a server provider and locale settings into
 * the concrete PurchaseFragment from a lazily created component. getContext and
 * onGetLayoutInflater expose wrapped contexts so dialog views resolve through this fragment's
 * component. The default ViewModel factory is rebuilt around this fragment. The wrapper must exist
 * before injection, which is why both attach paths create it first.
 */
package app.episodes2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import app.comics.ActivityEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.hilt2.HiltViewModelFactories;

public abstract class HiltDialogFragmentBase extends DialogFragment implements ValueProvider {
   /**
    * Stays null until the first attach and is then reused; getContext returns it instead of the
    * raw context.
    */
   public ContextWrapper componentContext;
   /**
    * Set from the getContext-fix flag; when true, getContext keeps returning the wrapper after the
    * superclass context is gone.
    */
   public boolean contextReady;
   /**
    * Volatile so the manager published inside the lock is visible to threads that skip the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Once true, later attaches skip injection, so each field is assigned a single time.
    */
   public boolean injected;

   public HiltDialogFragmentBase() {
      this.injected = false;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.createComponentContext();
      this.injectMembers();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContextInstance = this.componentContext;
      // Allows the first attach or a reattach to the same activity; a different activity throws
      // IllegalStateException, since the wrapper is tied to the first one.
      Preconditions.checkState(
         componentContextInstance == null || FragmentComponentManager.findActivity(componentContextInstance) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.createComponentContext();
      this.injectMembers();
   }

   @Override
   public final Object provideValue() {
      // The second null test inside the lock keeps two racing threads from each creating a
      // manager.
      if (this.componentManager == null) {
         Object componentLock = this.componentLock;
         synchronized (componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   public final void createComponentContext() {
      if (this.componentContext == null) {
         // Uses super.getContext() to get the raw host context; this class's own getContext would
         // return the wrapper and call back in here.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectMembers() {
      // Injects the fragment's dependencies only once
      if (!this.injected) {
         this.injected = true;
         ActivityEntryPoint entryPoint = (ActivityEntryPoint)this.provideValue();
         // This cast ties the base to PurchaseFragment; another subclass would throw
         // ClassCastException on first attach.
         PurchaseFragment fragment = (PurchaseFragment)this;
          AppComponent appComponent = ((ViewModelComponent)entryPoint).appComponent;
          fragment.server = (ServerProvider)appComponent.serverProvider.get();
          fragment.locale = (LocaleSettings)appComponent.localeSettings.get();
      }
   }

   @Override
   public final Context getContext() {
      // Null is returned only when the fragment has no context and the flag is false; otherwise
      // the wrapper is created if needed and returned.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.createComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater value = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper is made around the superclass inflater on each call, and the clone inflates
      // through it.
      ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(value, this);
      return value.cloneInContext(contextWrapper);
   }
}
