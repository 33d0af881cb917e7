/*
 * Abstract binding holding one FrameLayout, with two inflate helpers that use DataBindingUtil's
 * default component.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public abstract class PanelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final FrameLayout frame;

    public PanelBinding(DataBindingComponent component, View view, FrameLayout frameLayout) {
        super((Object) component, view, 0);
        this.frame = frameLayout;
    }

  /** Inflates layout coin_charge_info_settings_activity. */
  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PanelBinding>inflateInternal(inflater, 2131558488, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates layout coin_charge_info_settings_activity without a parent. */
  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, passing false so the view is not attached anywhere.
    return inflate(inflater, null, false);
  }
}
