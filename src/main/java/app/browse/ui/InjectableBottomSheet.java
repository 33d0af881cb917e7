/*
 * Sets up Hilt for a bottom sheet. ensureContext wraps the base context in a
 * FragmentContextWrapper once, and provideValue builds one FragmentComponentManager on first
 * demand and returns its component. Both onAttach overloads make the wrapper before asking for the
 * component. getContext and onGetLayoutInflater then hand that wrapper, or an inflater copy bound
 * to this fragment, to callers.
 */
package app.browse.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.hilt2.HiltViewModelFactories;
import app.ui.outcome.BaseBottomSheet;

public abstract class InjectableBottomSheet extends BaseBottomSheet implements ValueProvider {
  public FragmentContextWrapper injectContext;
  public boolean contextFlag;

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = injectContext;
    // A second attach to a different activity from the one behind the existing wrapper fails here
    // with the given message. A first attach has no wrapper yet, so it always passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // Both onAttach overloads reach this point, so the flag lets the step below run once per
    // instance.
    if (!injected) {
      injected = true;

      // These casts throw ClassCastException during attach unless the component is an
      // InjectableBottomSheetComponent and this instance is a SearchFragment2.
      InjectableBottomSheetComponent component = (InjectableBottomSheetComponent) provideValue();
      SearchFragment2 fragment2 = (SearchFragment2) this;

    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;

      InjectableBottomSheetComponent component = (InjectableBottomSheetComponent) provideValue();
      SearchFragment2 fragment2 = (SearchFragment2) this;

    }
  }

  public final void ensureContext() {
    if (injectContext == null) {
      injectContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextFlag is read only here, when the wrapper is first built, and keeps that value
      // afterwards.
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and contextFlag false, this returns null. When contextFlag is true, the
    // existing wrapper is returned even after the base context is gone.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    ensureContext();
    return injectContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object provideValue() {
    // Double-checked locking on the volatile field means concurrent callers share one
    // FragmentComponentManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
