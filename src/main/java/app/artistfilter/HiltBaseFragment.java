package app.artistfilter;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import di.FragmentComponentImpl;
import download.MiscUtils;
import app.episodes.ComicUtils;
import app.hilt2.HiltViewModelFactories;
import hiltcomponents.FragmentComponentContext;
import hiltcomponents.FragmentComponentHolder;
import outcome.OutcomeFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for the artist filter fragment. Injection is done inline in both onAttach overloads,
 * guarded by one flag.
 */
public abstract class HiltBaseFragment extends OutcomeFragment implements ValueProvider {
   public FragmentComponentContext componentContext;
   public boolean disableGetContext;
   public volatile FragmentComponentHolder fragmentComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The wrapped context must exist before injection runs.
      this.initComponentContext();
      // The flag is set before resolving, so only the first attach callback injects.
      if (!this.injected) {
         this.injected = true;
         // Fails with ClassCastException unless this object and the injector have the expected
         // concrete types.
         ArtistFilterFragmentInjector injector = (ArtistFilterFragmentInjector) this.provideValue();
         ArtistFilterFragment fragment = (ArtistFilterFragment) this;
         // The binding is resolved but its value is not kept
         LocaleSettings localeSettings =
                 (LocaleSettings) ((FragmentComponentImpl) injector).appComponent.localeSettingsProvider.get();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentComponentContext context = this.componentContext;
      // Reattaching to a different activity fails this check, because retained fragments are not
      // supported.
      ComicUtils.checkState(
         context == null || FragmentComponentHolder.unwrapActivity(context) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      // The wrapped context must exist before injection runs.
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ArtistFilterFragmentInjector injector = (ArtistFilterFragmentInjector) this.provideValue();
         ArtistFilterFragment fragment = (ArtistFilterFragment) this;
         // The binding is resolved but its value is not kept
         LocaleSettings localeSettings =
                 (LocaleSettings) ((FragmentComponentImpl) injector).appComponent.localeSettingsProvider.get();
      }

   }

   @Override
   public final Object provideValue() {
      // Double-checked locking. The volatile field publishes the holder, and the check under the
      // lock keeps it to one instance.
      if (this.fragmentComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentHolder(this);
            }
         }
      }

      return this.fragmentComponentManager.provideValue();
   }

   public final void initComponentContext() {
      // The wrapper is created only once, and later attaches reuse it.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new FragmentComponentContext(context, this);
         // This flag decides whether getContext still returns the wrapper after the base context
         // is gone.
         this.disableGetContext = MiscUtils.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // After detach the base context is null, so null is returned unless the flag keeps the
      // wrapper available.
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
      // Views inflated through this inflater see the fragment-aware context instead of the plain
      // one.
      return inflater.cloneInContext(new FragmentComponentContext(inflater, this));
   }
}
