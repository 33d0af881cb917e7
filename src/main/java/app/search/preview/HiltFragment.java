/*
 * Base fragment that builds its context wrapper and injects its single dependency when attached.
 * Either onAttach overload builds the wrapper once and runs injection at most once. Injection gets
 * the generated component from provideValue, which creates the component manager the first time it
 * is needed. getContext, onGetLayoutInflater and the view-model factory all go through this
 * fragment. Injection casts this to SearchPreviewFragment, so any other subclass fails there.
 */
package app.search.preview;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.ServerProvider;
import app.di.ViewModelComponent;
import app.hilt2.HiltViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends Fragment implements ValueProvider {
  public ContextWrapper contextWrapper;
  /**
   * Volatile so that the unlocked null check in provideValue sees a manager that was fully built
   * under componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();
  public boolean contextAvailable;
  public boolean injectionDone = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Throws IllegalStateException when a wrapper already exists but belongs to a different
    // activity from this attach.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final Object provideValue() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the first wrapper is made; getContext uses it to decide what a null base
      // context means.
      contextAvailable =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(
              super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injectionDone) {
      // Set before the component lookup, so a failure there is not retried on a later attach.
      injectionDone = true;
      Object component = this.provideValue();
      ((SearchPreviewFragment) this).server =
          (ServerProvider) ((ViewModelComponent) component)
              .appComponent
              .serverProvider
              .get();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is null and the flag is false; otherwise it returns
    // the cached wrapper, creating it first if needed.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
