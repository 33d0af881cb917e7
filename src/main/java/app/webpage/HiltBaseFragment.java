/*
 * Fragment base that attaches a Hilt fragment component and injects the web page fragment's
 * dependencies. Each onAttach builds the context wrapper once. inject then pulls the component
 * through provideValue, reaches the application-level component and assigns the locale settings
 * and the user session view model into the fragment. getContext, onGetLayoutInflater and the
 * view-model factory all go through the same wrapper and component, so initContext must have run
 * before any of them hands out a context.
 */
package app.webpage;

import app.auth4.UserSessionViewModel;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;

import app.di.ViewModelComponent;

import app.common.AccountStore;
import app.lorvarix.common.LocaleSettings;


import app.callbacks2.ValueProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.hilt2.HiltViewModelFactories;

public abstract class HiltBaseFragment extends Fragment implements ValueProvider {
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Stores the get-context-fix flag read from the base context; getContext returns null only when
    * this is false and no base context is attached.
    */
   public boolean contextReady;
   public ContextWrapper fragmentComponentManager;
   public boolean injected;

   public HiltBaseFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final void onAttach(final Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.fragmentComponentManager;
      boolean sameContext;
      // The wrapper is null on the first attach, so only a later attach to a different activity
      // fails the state check.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(
         sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContext();
      this.inject();
   }

   @Override
   public final Object provideValue() {
      // An unlocked fast path, then a second check under the lock, so only one manager is created
      // even if two threads race here.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initContext() {
      // The wrapper is kept for the fragment's life; later calls return early.
      if (this.fragmentComponentManager == null) {
         Context context = super.getContext();
         this.fragmentComponentManager = FragmentComponentManager.createContextWrapper(context, this);
         this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void inject() {
      if (!this.injected) {
         // Marked before the providers are resolved, so a second onAttach does not inject again.
         this.injected = true;
         Object injector = this.provideValue();
         WebPageFragment fragment = (WebPageFragment)this;
         // The cast expects the generated component to be a ViewModelComponent that holds the
         // application component.
         AppComponent appComponent = ((ViewModelComponent)injector).appComponent;
         AccountStore account = (AccountStore)appComponent.accountStore.get();
         // The cast to WebPageFragment above means injection only works when the concrete fragment
         // is that class.
         fragment.localeSettings = (LocaleSettings)appComponent.localeSettings.get();
         fragment.userViewModel = (UserSessionViewModel)appComponent.userSessionViewModel.get();
      }
   }

   @Override
   public final Context getContext() {
      // Returns null when there is no base context unless the flag says otherwise; in every other
      // case the wrapper is created on demand and returned.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initContext();
         return this.fragmentComponentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive the component-aware context instead of the plain one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
