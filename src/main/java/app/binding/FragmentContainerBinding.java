/*
 * Abstract binding that exposes one FragmentContainerView from its layout and has no tracked
 * fields and no variables. Both inflate methods use the library's default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root,
            FragmentContainerView fragmentContainer) {
        // A count of zero means the library observes nothing in this binding.
        super((Object) bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }

    static {
        CLASS_INIT = 0;
    }

  /** Inflates layout search_activity. */
  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentContainerBinding>inflateInternal(inflater, 2131558994, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same layout as the three-argument form, but inflates it without a parent and leaves
    // it detached.
    return ViewDataBinding.<FragmentContainerBinding>inflateInternal(inflater, 2131558994, null, false, DataBindingUtil.getDefaultComponent());
  }
}
