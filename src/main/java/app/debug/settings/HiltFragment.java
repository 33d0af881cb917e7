/*
 * Fragment base that plugs into Hilt. It lazily builds one component manager and wraps both its
 * context and its layout inflater, so getContext callers and inflated views see the
 * component-aware wrapper. On first attach it injects the server provider into the
 * DebugSettingsFragment subclass. Attach runs ensureContext before injectOnce, and each step
 * guards against repeats. ViewModels come from a Hilt factory layered over the default one.
 */
package app.debug.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.ServerProvider;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.ViewModelComponent;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;

public abstract class HiltFragment extends Fragment implements ValueProvider {
  /**
   * Created once, on first attach or first getContext, and never cleared, so it outlives a detach.
   */
  public FragmentContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Holds the Hilt flag read when the wrapper is built; when true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  public boolean contextReady = false;
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity than the one the existing wrapper was built around
    // throws IllegalStateException; a first attach always passes.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    injectOnce();
  }

  @Override
  public final Object provideValue() {
    // Double-checked locking: the volatile field lets most calls skip the lock, and the second
    // check inside stops two threads from building separate managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContext() {
    if (componentContext != null) {
      return;
    }
    Context context = super.getContext();
    FragmentContextWrapper contextWrapper =
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    componentContext = contextWrapper;
    contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }

  // Injects the fragment's dependencies once, on first attach.
  public final void injectOnce() {
    if (!injected) {
      injected = true;
      ComponentEntryPoint entryPoint = (ComponentEntryPoint) provideValue();
      ViewModelComponent component = (ViewModelComponent) entryPoint;
      // Only a DebugSettingsFragment can pass this cast; any other subclass throws
      // ClassCastException on first attach.
      DebugSettingsFragment fragment = (DebugSettingsFragment) this;
      fragment.server = (ServerProvider) component.appComponent.serverProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach without the flag, this yields null instead of building a
    // wrapper around a null context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    Fragment fragment = this;
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return HiltViewModelFactories.createFragmentFactory(fragment, superFactory);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
    Context contextWrapper =
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this);
    return superInflater.cloneInContext(contextWrapper);
  }
}
