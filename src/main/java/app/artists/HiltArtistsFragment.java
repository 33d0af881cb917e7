/*
 * Hilt base for PublisherTabsFragment. Either onAttach overload builds the wrapped component
 * context and calls injectIfNeeded, which on the first attach takes LocaleSettings from the app
 * component and hands it to the fragment. provideValue lazily creates the FragmentComponentManager
 * behind that component. getContext and onGetLayoutInflater expose the wrapper in place of the
 * host context. The wrapper and the injected flag are each set once and then kept.
 */
package app.artists;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltArtistsFragment extends Fragment implements ValueProvider {
   public FragmentContextWrapper componentContext;
   /**
    * Read from the Hilt flag when the wrapper is built. If true, getContext keeps returning the
    * wrapper after the fragment loses its host context.
    */
   public boolean disableGetContext;
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper context = this.componentContext;
      // Rejects attaching to a different activity than the one the existing wrapper was built
      // over.
      Preconditions.checkState(
         context == null || FragmentComponentManager.findActivity(context) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public final Object provideValue() {
      if (this.fragmentComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // The repeated check under the lock keeps racing threads from creating two managers.
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager.generatedComponent();
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void injectIfNeeded() {
      // The flag is set before resolving, so a second attach through either overload does not
      // inject again.
      if (!this.injected) {
         this.injected = true;
         ArtistsFragmentInjector injector = (ArtistsFragmentInjector) this.provideValue();
         ((PublisherTabsFragment) this).setLocaleSettings(
                 (LocaleSettings) ((FragmentComponentImpl) injector).appComponent.localeSettings.get());
      }

   }

   @Override
   public final Context getContext() {
      // With no host context and the flag not disabled, null is returned. Otherwise the wrapper is
      // created if needed and returned.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      }
      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createFragmentFactory(
         this, super.getDefaultViewModelProviderFactory()
      );
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater onto the wrapper gives views inflated here the Hilt context instead
      // of the activity's.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
