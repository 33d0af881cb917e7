/*
 * Holds a single FrameLayout container and provides two inflate helpers that create the layout
 * through the library's default component.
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

public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout container;
    public static final int NO_FLAGS = 0;

    public FrameBindingBase(DataBindingComponent _bindingComponent, View _root,
            FrameLayout container) {
        // Passes zero observed local fields, so no field-change ids are reserved.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

  /** Inflates layout tag_detail_activity. */
  @NonNull
  public static FrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies
    // layout params.
    return ViewDataBinding.<FrameBindingBase>inflateInternal(inflater, 2131559066, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attaching, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FrameBindingBase>inflateInternal(inflater, 2131559066, null, false, DataBindingUtil.getDefaultComponent());
  }
}
