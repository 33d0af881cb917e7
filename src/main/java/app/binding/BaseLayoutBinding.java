/*
 * Abstract binding for a layout whose root is a ConstraintLayout. Its two inflate helpers build it
 * through ViewDataBinding with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding  {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The layout's root, the only ConstraintLayout of progress_dialog (ContainerFragment adds its pages to it). */
    public androidx.constraintlayout.widget.ConstraintLayout getContainer() {
        // Throws ClassCastException if the inflated root is some other view type.
        return (androidx.constraintlayout.widget.ConstraintLayout) getRoot();
    }

  /** Inflates layout progress_dialog. */
  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The resource id selects the layout. attachToRoot decides whether the new view is added to
    // root or root only supplies its layout params.
    return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, 2131558950, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back detached and without a parent's layout
    // params.
    return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, 2131558950, null, false, DataBindingUtil.getDefaultComponent());
  }
}
