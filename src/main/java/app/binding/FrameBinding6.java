/*
 * Abstract binding for the settings_notification_activity layout. It exposes a single FrameLayout
 * container and observes no local fields. The static inflate overloads build it from the layout
 * resource with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding6 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final FrameLayout container;
    public FrameBinding6(DataBindingComponent bindingComponent, @NonNull View root, FrameLayout container) {
        super((Object) bindingComponent, root, defaultFlags);
        this.container = container;
    }

  /** Inflates layout settings_notification_activity. */
  @NonNull
  public static FrameBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated view the parent's layout
    // parameters without adding it.
    return ViewDataBinding.<FrameBinding6>inflateInternal(inflater, 2131559047, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameBinding6 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FrameBinding6>inflateInternal(inflater, 2131559047, null, false, DataBindingUtil.getDefaultComponent());
  }
}
