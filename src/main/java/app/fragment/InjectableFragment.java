/*
 * Fragment base that wires dependency injection through a lazily built FragmentComponentManager.
 * Both onAttach overloads first wrap the attach context, then fetch the component once through
 * provideValue, guarded by the injected flag. getContext, the layout inflater and the default
 * view-model factory are all routed through the wrapped context or the component.
 */
package app.fragment;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.hilt2.HiltViewModelFactories;

import com.lorvarix.ui.signup.complete.SignUpCompleteFragment;

public abstract class InjectableFragment extends Fragment implements ValueProvider {
  /**
   * Built at most once by provideValue under double-checked locking; volatile makes the finished
   * object visible to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock;

  /**
   * Set before the component is fetched, so a second onAttach call of either overload skips
   * injection.
   */
  public boolean injected;

  public InjectableFragment() {
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The cast below succeeds only when the concrete class is SignUpCompleteFragment; getClass
      // fails fast if the component is null.
      app.di.ViewModelComponent injector = (app.di.ViewModelComponent) provideValue();
      SignUpCompleteFragment fragment = ((SignUpCompleteFragment) this);
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity fails with IllegalStateException; the first attach,
    // with no wrapper yet, always passes.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      app.di.ViewModelComponent injector = (app.di.ViewModelComponent) provideValue();
      SignUpCompleteFragment fragment = ((SignUpCompleteFragment) this);
      injector.getClass();
    }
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

  /**
   * Created once and never cleared; after detach, getContext returns it again only when
   * contextChecked is true.
   */
  public ContextWrapper contextWrapper;

  public boolean contextChecked;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before any attach, or after detach with contextChecked false, the fragment reports no
    // context.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
  }
}
