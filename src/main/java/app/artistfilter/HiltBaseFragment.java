/*
 * Hilt base for the artist filter bottom sheet. Both onAttach overloads build a wrapped component
 * context and, on the first attach only, resolve the locale settings binding from the component.
 * provideValue lazily creates the shared FragmentComponentManager, while getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one. initComponentContext
 * must run before getContext can return the wrapper, so it is called from both attach paths and
 * from getContext itself.
 */
package app.artistfilter;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends BottomSheetDialogFragment implements ValueProvider {
   /**
    * Wrapper around the host context, built once by initComponentContext and reused afterwards.
    */
   public FragmentContextWrapper componentContext;
   /**
    * Read from the Hilt flag when the wrapper is built. When true, getContext keeps returning the
    * wrapper even after the fragment's own context is gone.
    */
   public boolean disableGetContext;
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      // The flag is set before resolving the component, so a second attach through either overload
      // does not resolve it again.
      if (!this.injected) {
         this.injected = true;
         ArtistFilterFragmentInjector injector = (ArtistFilterFragmentInjector) this.provideValue();
         // This cast makes any class other than ArtistsBottomSheet fail with ClassCastException on
         // its first attach.
         ArtistsBottomSheet fragment = (ArtistsBottomSheet) this;
         // The binding is resolved but its value is not kept
         LocaleSettings localeSettings =
                 (LocaleSettings) ((FragmentComponentImpl) injector).appComponent.localeSettings.get();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper context = this.componentContext;
      // Fails if the fragment is attached to a different activity than the one its existing
      // wrapper was built over, because the wrapper would still point at the old activity.
      Preconditions.checkState(
         context == null || FragmentComponentManager.findActivity(context) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ArtistFilterFragmentInjector injector = (ArtistFilterFragmentInjector) this.provideValue();
         ArtistsBottomSheet fragment = (ArtistsBottomSheet) this;
         // The binding is resolved but its value is not kept
         LocaleSettings localeSettings =
                 (LocaleSettings) ((FragmentComponentImpl) injector).appComponent.localeSettings.get();
      }

   }

   @Override
   public final Object provideValue() {
      if (this.fragmentComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // The second null check under the lock stops two threads that both passed the first
            // check from each creating a manager.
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
         // The flag is read only in this branch, so it is fixed once the wrapper exists.
         this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // If the fragment has no host context and the flag is not disabled, null is returned, as for
      // a plain detached fragment. Otherwise the wrapper is built if needed and returned.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initComponentContext();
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
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned onto a wrapped context, so views inflated by this fragment get the
      // Hilt context instead of the activity's.
      return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
