package app.browse.ui;

import app.episodes.ComicUtils;

import app.hilt.managers.FragmentInjectionContext;
import app.hilt.managers.FragmentInjectionManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.download4.MiscUtils;
import app.hilt2.HiltViewModelFactories;
import app.ui.outcome.BaseBottomSheet;

/**
 * Each onAttach overload repeats the inject step inline. The cast of this to SearchFragment2 fails
 * for any other subclass.
 */
public abstract class InjectableBottomSheet extends BaseBottomSheet implements ValueProvider {
  public FragmentInjectionContext injectContext;
  public boolean contextFlag;

  public volatile FragmentInjectionManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentInjectionContext contextWrapper = injectContext;
    // A fragment reattached to a different activity fails this check. The first attach passes
    // because injectContext is still null then.
    ComicUtils.checkState(
        contextWrapper == null || FragmentInjectionManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // The flag is set first, so between them the Activity and Context overloads run this block
    // only once.
    if (!injected) {
      injected = true;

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
      injectContext = new FragmentInjectionContext(super.getContext(), this);
      contextFlag = MiscUtils.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach this returns null unless the flag is set. When the flag is set, a wrapper is
    // built even over a null base context.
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
    // FragmentInjectionManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentInjectionManager(this);
        }
      }
    }
    return componentManager.provideValue();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new FragmentInjectionContext(layoutInflater, this));
  }
}
