/*
 * Base dialog fragment that supplies a Hilt FragmentComponentManager and a wrapped context. Both
 * onAttach overloads set up the component context and request the component once, guarded by
 * injected. getContext and onGetLayoutInflater hand out context wrappers built by
 * FragmentComponentManager instead of the raw host context.
 */
package app.login;

import app.callbacks2.ValueProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import ranking.FragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.hilt2.HiltViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A generic base class for DialogFragment with Hilt-injected members.
 */
public abstract class HiltDialogFragment extends DialogFragment implements ValueProvider {
  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;
  public boolean contextInjectable;
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();

    // AndroidX's Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity,
    // so both overloads can run in one attach; the injected flag keeps the component request to
    // one. The cast below makes any subclass other than OAuthDialogFragment throw
    // ClassCastException here.
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) provideValue();
      OAuthDialogFragment fragment = (OAuthDialogFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, since componentContext was built around the
    // first one and is never rebuilt.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();

    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) provideValue();
      OAuthDialogFragment fragment = (OAuthDialogFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Object provideValue() {
    // Double-checked locking on a volatile field, so concurrent first calls create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  /** Sets up the component context. */
  public final void initComponentContext() {
    // Runs once; later calls keep the first wrapper even if the base context changes.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext =
          FragmentComponentManager.createContextWrapper(/* base = */ context, /* fragment = */ this);
      contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the fragment is detached and the flag is false. The flag is set only
    // together with componentContext, so with the flag true a detached fragment still returns the
    // wrapper made during attach.
    if (super.getContext() == null && !contextInjectable) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns a layout inflater whose context is wrapped for this fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned with a context wrapper built from the original inflater and this
    // fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
