/*
 * Gives purchase screens a dependency-injection base. It builds a component-aware context wrapper
 * on first attach, lazily creates the component once behind a lock, and resolves that component on
 * the first attach. getContext and onGetLayoutInflater return wrapped contexts, and the ViewModel
 * factory is rebuilt around this fragment. Unlike the other bases, onAttach, getContext,
 * onGetLayoutInflater and injectMembers are not final, so subclasses may override them; an
 * override that skips the call to super loses the wrapper or injection.
 */
package app.episodes2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.comicdata.BillingSelection;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.hilt2.HiltViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements ValueProvider {
   /**
    * Created once on first attach; the onAttach(Activity) check compares against the activity
    * behind it.
    */
   public ContextWrapper componentContext;
   /**
    * Result of the getContext-fix flag; when true, getContext still returns the wrapper while
    * detached.
    */
   public boolean contextReady;
   /**
    * Volatile, paired with componentLock, so provideValue can read the manager without locking
    * once it exists.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected;

   public HiltFragmentBase() {
      this.injected = false;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.createComponentContext();
      this.injectMembers();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContextInstance = this.componentContext;
      // Throws IllegalStateException when the fragment is attached again to an activity other than
      // the one the wrapper was made for.
      Preconditions.checkState(
         componentContextInstance == null || FragmentComponentManager.findActivity(componentContextInstance) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.createComponentContext();
      this.injectMembers();
   }

   @Override
   public final Object provideValue() {
      if (this.componentManager == null) {
         Object componentLock = this.componentLock;
         synchronized (componentLock) {
            // Rechecked under the lock so concurrent first calls build only one manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   public final void createComponentContext() {
      if (this.componentContext == null) {
         // Reads the raw context through super to avoid looping through this class's getContext.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void injectMembers() {
      // This fragment has nothing to inject; the entry point is only resolved
      if (!this.injected) {
         this.injected = true;
          // Casting to BillingSelection and PurchaseBaseFragment still fails with
          // ClassCastException if the component or the instance has a different type.
          BillingSelection entryPoint = (BillingSelection)this.provideValue();
          PurchaseBaseFragment fragment = (PurchaseBaseFragment)this;
          // getClass on a null component throws NullPointerException, so a missing component fails
          // at attach.
          entryPoint.getClass();
      }
   }

   @Override
   public Context getContext() {
      // Gives null only when detached and the flag is false.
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
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater value = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps the superclass inflater afresh, so inflated views see this fragment's
      // component.
      ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(value, this);
      return value.cloneInContext(contextWrapper);
   }
}
