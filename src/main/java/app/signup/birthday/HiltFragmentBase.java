/*
 * Hilt base for SignUpBirthdayFragment: each attach first wraps the host context in a
 * ContextWrapper from FragmentComponentManager, then injects locale settings, the server provider
 * and the birthday view model once. initComponentManager builds the wrapper lazily, and getContext
 * and the layout inflater hand that wrapper out. The component behind generatedComponent is
 * created on first use under componentLock.
 */
package app.signup.birthday;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

import app.di.AppComponent;
import app.di.ViewModelComponent;

import com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Created by the first initComponentManager call and never replaced afterwards.
    */
   public ContextWrapper componentManager;
   /**
    * Holds the isFragmentGetContextFixDisabled result; when it is true, getContext still returns
    * the wrapper after the host context is gone.
    */
   public boolean componentContextAttached;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
   public final Object componentLock = new Object();
   /**
    * Both onAttach overloads call injectFragmentFields; this flag keeps the fields from being
    * assigned twice.
    */
   public boolean injected = false;

   public HiltFragmentBase() {
   }

   public final void onAttach(@NotNull Context context) {
      super.onAttach(context);
      this.initComponentManager();
      this.injectFragmentFields();
   }

   public final void onAttach(@NotNull Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // On the first attach there is no wrapper yet, so any activity passes; later attaches must
      // come from the activity the wrapper was built on, or the state check throws.
      if (this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      this.injectFragmentFields();
   }

   // Lazily creates the component manager with double-checked locking.
   @Nullable
   public final Object generatedComponent() {
      if (this.componentHolder == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentHolder == null) {
               this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      // The volatile field lets readers that skip the lock still see the fully built manager.
      return this.componentHolder.generatedComponent();
   }

   public final void initComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, (Fragment)this);
         this.componentContextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void injectFragmentFields() {
      if (!this.injected) {
         this.injected = true;
         AgreementInfo entryPoint = (AgreementInfo)this.generatedComponent();
         // Injection assumes the concrete fragment is SignUpBirthdayFragment; any other subclass
         // fails this cast.
         SignUpBirthdayFragment fragment = (SignUpBirthdayFragment)this;
         app.di.FragmentComponentImpl component = (app.di.FragmentComponentImpl)entryPoint;
         AppComponent appComponent = component.appComponent;
         fragment.localeSettings = (LocaleSettings)appComponent.localeSettings.get();
         fragment.serverProvider = (ServerProvider)appComponent.serverProvider.get();
         fragment.birthdayViewModel = (SignUpBirthdayViewModel)component.providerG.get();
      }

   }

   @Nullable
   public final Context getContext() {
      // Null only when detached and the flag is false; otherwise the wrapper is created if needed
      // and returned in place of the raw host context.
      if (super.getContext() == null && !this.componentContextAttached) {
         return null;
      } else {
         this.initComponentManager();
         return (Context)this.componentManager;
      }
   }

   @NotNull
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt-provided view models can be created for this fragment.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @NotNull
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater into the wrapper context lets views inflated for this fragment reach
      // its Hilt component.
      return inflater.cloneInContext((Context)(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, (Fragment)this)));
   }
}
