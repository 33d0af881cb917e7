/*
 * Gives the terms-of-service fragment its dependency-injection wiring. On attach it wraps the host
 * context in a component-aware wrapper, then copies two dependencies from the generated component
 * into the concrete TermsOfServiceAgreementFragment. The component is built lazily, at most once,
 * through provideValue, which injectMembers also calls. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so views and lookups see this fragment's component, and the default
 * ViewModel factory is rebuilt around this fragment. createComponentContext must run before
 * injectMembers on every attach path.
 */
package app.auth.terms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import app.download4.MiscUtils;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment;

public abstract class HiltTermsFragmentBase extends Fragment implements ValueProvider {
   /**
    * Created on the first attach and kept afterwards; the onAttach(Activity) check compares a
    * later attach against the activity behind this wrapper.
    */
   public FragmentContextWrapper componentContext;
   /**
    * Holds the result of the getContext-fix flag check; when true, getContext returns the wrapper
    * even while the superclass reports no context.
    */
   public boolean contextReady;
   /**
    * Volatile so that a manager created under componentLock on one thread is seen fully built by
    * others without locking.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards injectMembers so that fields are assigned only on the first attach, even though both
    * onAttach overloads call it.
    */
   public boolean injected;

   public HiltTermsFragmentBase() {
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
      FragmentContextWrapper componentContextInstance = this.componentContext;
      // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
      // reattaching to a different activity throws IllegalStateException with this message.
      Preconditions.checkState(
         componentContextInstance == null || FragmentComponentManager.findActivity(componentContextInstance) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.createComponentContext();
      this.injectMembers();
   }

   @Override
   public final Object provideValue() {
      // Double-checked creation: the outer test skips the lock once the manager exists, and the
      // inner test stops two threads that both saw null from building two managers.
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
         // Reads super.getContext() because this class's own getContext returns the wrapper and
         // calls back into this method.
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectMembers() {
      // Injects the fragment's dependencies only once
      if (!this.injected) {
         this.injected = true;
         // The cast to the concrete subclass means this base works only when the runtime instance
         // is TermsOfServiceAgreementFragment; any other subclass throws ClassCastException here.
         DeleteSharedStatement entryPoint = (DeleteSharedStatement)this.provideValue();
         TermsOfServiceAgreementFragment fragment = (TermsOfServiceAgreementFragment)this;
          AppComponent appComponent = ((ViewModelComponent)entryPoint).appComponent;
          // Each field is filled by calling get on the component's provider at injection time.
          fragment.navigator = (ServerProvider)appComponent.serverProvider.get();
          fragment.agreementHandler = (LocaleSettings)appComponent.localeSettings.get();
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when the fragment has no context and the flag is false; with the flag
      // true, it still returns the wrapper while detached.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.createComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createFragmentFactory(
         this, super.getDefaultViewModelProviderFactory()
      );
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater value = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper is made around the inflater for each call rather than reusing
      // componentContext, so inflated views resolve through this fragment's component.
      FragmentContextWrapper contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(value, this);
      return value.cloneInContext(contextWrapper);
   }
}
