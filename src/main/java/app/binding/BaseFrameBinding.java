/*
 * Abstract data-binding base for a layout whose only bound view is a FrameLayout; subclasses
 * supply the dirty-flag bookkeeping, and the static inflate methods build the concrete binding
 * through the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public static final int rootId = 0;

    @NonNull
    public final FrameLayout frame;

    public BaseFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable FrameLayout frame) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields, so no
        // listener slots are allocated.
        super((Object) bindingComponent, root, 0);
        this.frame = frame;
    }

  /** Inflates layout adult_authentication_activity. */
  @NonNull
  public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout resource and returns the binding that the default
    // component creates for it; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<BaseFrameBinding>inflateInternal(inflater, 2131558438, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseFrameBinding>inflateInternal(inflater, 2131558438, null, false, DataBindingUtil.getDefaultComponent());
  }
}
