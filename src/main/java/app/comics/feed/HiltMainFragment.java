/*
 * Base fragment that wires dependency injection into ComicsFragment. On either onAttach overload
 * it first wraps the host context in a component context wrapper, then injects fields once from
 * the fragment component. provideValue builds the FragmentComponentManager lazily under
 * componentManagerLock. getContext and onGetLayoutInflater both return component-wrapped contexts.
 * getDefaultViewModelProviderFactory layers Hilt's factory over the default one.
 * ensureComponentContext must run before getContext can return the wrapper.
 */
package app.comics.feed;

import app.auth4.UserSessionViewModel;

import dagger.hilt.internal.Preconditions;

import app.main.BaseMainFragment;
import app.main.MainViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentComponentImpl;


import app.hilt2.HiltViewModelFactories;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

import app.callbacks2.ValueProvider;

public abstract class HiltMainFragment extends BaseMainFragment
    implements ValueProvider {

  // Lazily created and guarded by componentManagerLock
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public FragmentContextWrapper componentContext;

  public boolean hostContextAvailable;
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragmentMembers();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because componentContext is still null. A later attach passes only
    // if the activity found behind the existing wrapper is the same one being attached.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragmentMembers();
  }

  @Override
  public final Object provideValue() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureComponentContext() {
    // The wrapper is created only once, so later calls keep the first host context.
    // hostContextAvailable is set at the same moment from the Hilt flag.
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hostContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragmentMembers() {
    // The flag is set before injection starts, so calls from both onAttach overloads, or repeated
    // attaches, inject only once.
    if (!injected) {
      injected = true;
      FragmentEntryPoint entryPoint = (FragmentEntryPoint) provideValue();
      // Every concrete subclass must be a ComicsFragment, and the component must be a
      // FragmentComponentImpl, otherwise these casts throw ClassCastException.
      ComicsFragment fragment = (ComicsFragment) this;
      FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) entryPoint;
      AppComponent appComponent = fragmentComponent.appComponent;
      fragment.serverProvider = (ServerProvider) appComponent.serverProvider.get();
      LocaleSettings localeSettings = (LocaleSettings) appComponent.localeSettings.get();
      fragment.userState = (UserSessionViewModel) appComponent.userSessionViewModel.get();
      // mainViewModel comes from the activity-level component, while the other fields come from
      // the app component.
      fragment.mainViewModel = (MainViewModel) fragmentComponent.activityComponent.mainViewModelProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // With no host context, null is returned unless hostContextAvailable is true. Otherwise the
    // wrapper is returned, and it is created first if it does not exist yet.
    if (super.getContext() == null && !hostContextAvailable) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflator = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component wrapper lets views inflated by this fragment see the
    // same injection context.
    return baseInflator.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseInflator, this));
  }
}
