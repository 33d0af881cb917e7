/*
 * Fragment base that wires a Hilt fragment component in when the fragment attaches. Both onAttach
 * overloads first build a context wrapper once and then inject once. provideValue lazily creates
 * the component manager under a lock and returns its generated component. getContext, the layout
 * inflater and the view-model factory all rely on that same wrapper and component, which is why
 * initContext runs before inject in each onAttach.
 */
package app.main.fragments;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;

import app.hilt2.HiltViewModelFactories;


public abstract class HiltInjectedFragment extends Fragment implements ValueProvider {
   /**
    * volatile so that the double-checked creation in provideValue publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Holds the result of the get-context-fix flag, not whether a context exists; getContext uses
    * it to decide whether to return null when there is no base context.
    */
   public boolean contextReady;
   public FragmentContextWrapper fragmentComponentManager;
   public boolean injected;

   public HiltInjectedFragment() {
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
      FragmentContextWrapper wrapper = this.fragmentComponentManager;
      boolean sameContext;
      // On the first attach the wrapper is null and the check passes; a later attach must come
      // from the activity the wrapper was built on, otherwise checkState throws.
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
      // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
      // second check inside the lock stops two threads from each building one.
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
      // Built only once; repeated onAttach calls keep the first wrapper.
      if (this.fragmentComponentManager == null) {
         Context context = super.getContext();
         this.fragmentComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the component lookup, so injection happens at most once even
         // when both onAttach paths run.
         this.injected = true;
         Object injector = this.provideValue();
         // The cast means inject only succeeds when the concrete fragment is a MainFragment.
         MainFragment fragment = (MainFragment)this;
         // Nothing to inject; only requires the component to be present
         injector.getClass();
      }
   }

   @Override
   public final Context getContext() {
      // With no base context and the flag false, this returns null as a detached Fragment would;
      // otherwise it hands out the component-aware wrapper.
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
      // Cloning the inflater onto a wrapper makes views inflated by this fragment see the Hilt
      // context.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
