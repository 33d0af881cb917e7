/*
 * Abstract binding that exposes one FrameLayout container, with static factories that inflate its
 * layout through ViewDataBinding using the default DataBindingComponent.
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

public abstract class FrameBinding4 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final FrameLayout frameContainer;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FrameBinding4(DataBindingComponent _bindingComponent, View _root, FrameLayout frameContainer) {
        // No observable local fields are registered, so subclasses get no onFieldChange calls for
        // tracked objects.
        super((Object) _bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
    }

  /** Inflates layout fyber_us_free_coin_zone_activity. */
  @NonNull
  public static FrameBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FrameBinding4>inflateInternal(inflater, 2131558662, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Inflates the same layout with no parent and without attaching, so no parent layout
    // parameters are applied at inflate time.
    return ViewDataBinding.<FrameBinding4>inflateInternal(inflater, 2131558662, null, false, DataBindingUtil.getDefaultComponent());
  }
}
