/*
 * Abstract binding that exposes a single FrameLayout container from its layout and observes no
 * fields. The two inflate methods differ only in whether a parent and an attach flag are supplied.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding9 extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    public final FrameLayout container;

    public FrameBinding9(DataBindingComponent bindingComponent, View root,
            FrameLayout container) {
        // A count of zero means the library tracks no observable fields for this binding.
        super((Object) bindingComponent, root, 0);
        this.container = container;
    }

    static {
        CLASS_INIT = 0;
    }

  /** Inflates layout artists_activity. */
  @NonNull
  public static FrameBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FrameBinding9>inflateInternal(inflater, 2131558443, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameBinding9 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view has no parent and no applied layout parameters, so
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FrameBinding9>inflateInternal(inflater, 2131558443, null, false, DataBindingUtil.getDefaultComponent());
  }
}
