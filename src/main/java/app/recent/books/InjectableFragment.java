/*
 * Sets up Hilt for SearchTabFragment. On attach it wraps the base context once and gets the
 * fragment component through a lazily built FragmentComponentManager. On the first attach only, it
 * passes the AppComponent's LocaleSettings to setLocaleSettings. getContext and
 * onGetLayoutInflater expose the wrapper, and the default view-model factory goes through Hilt.
 */
package app.recent.books;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import app.di.FragmentComponentImpl;
import app.hilt2.HiltViewModelFactories;

public abstract class InjectableFragment extends Fragment implements ValueProvider {
  public FragmentContextWrapper injectContext;
  public boolean contextFlag;

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = injectContext;
    // A repeat attach to a different activity from the wrapper's fails here with the given
    // message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  public final void ensureContext() {
    if (injectContext == null) {
      injectContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    // Both onAttach overloads call this, and the flag limits setLocaleSettings to one call per
    // instance.
    if (!injected) {
      injected = true;

      // These casts need a SearchTabFragmentInjector component backed by FragmentComponentImpl and
      // a SearchTabFragment instance, or attach fails with ClassCastException.
      SearchTabFragmentInjector component = (SearchTabFragmentInjector) provideValue();
      SearchTabFragment fragment2 = (SearchTabFragment) this;

      fragment2.setLocaleSettings((LocaleSettings) ((FragmentComponentImpl) component).appComponent.localeSettings.get());
    }
  }

  @Override
  public final Context getContext() {
    // Null comes back only when the base context is missing and contextFlag is false.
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
    // The unsynchronized volatile read skips the lock once the manager is set. The second check
    // inside the lock stops two racing first callers from building two managers.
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
    // Inflated views get a FragmentContextWrapper tied to this fragment instead of the plain
    // inflater context.
    return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
