/*
 * Hilt base fragment that creates its dependency component on demand, wraps the host context, and
 * injects LocaleSettings on first attach. Both onAttach variants call ensureContext and then
 * inject, which reads localeSettings from the component that provideValue returns. getContext and
 * onGetLayoutInflater supply the wrapped context. inject casts this to
 * RecentOriginalContainerFragment, so other subclasses throw ClassCastException when attached.
 */
package app.recent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import app.di.FragmentComponentImpl;
import app.hilt2.HiltViewModelFactories;

public abstract class HiltFragmentD extends Fragment implements ValueProvider {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Volatile so a manager created under the lock in provideValue is visible, fully built, to
    * other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Marked true before the component lookup, so injection happens at most once per instance.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper context = this.componentContext;
      // Throws if a fragment that already has a wrapper attaches to a different activity than that
      // wrapper's.
      dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public final Object provideValue() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void ensureContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         // Done once: the first base context decides the wrapper for the fragment's lifetime.
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         FragmentComponentImpl component = (FragmentComponentImpl)this.provideValue();
         ((RecentOriginalContainerFragment)this).setLocaleSettings((LocaleSettings)component.appComponent.localeSettings.get());
      }
   }

   @Override
   public final Context getContext() {
      // While detached this mirrors Fragment.getContext's null, unless the Hilt flag turns the fix
      // off, in which case the cached wrapper comes back.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with a Hilt wrapper lets views inflated here reach this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
