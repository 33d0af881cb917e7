/*
 * Abstract binding that exposes one FrameLayout and inflates it from a fixed layout resource with
 * the default binding component.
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

public abstract class FrameHolderBinding extends ViewDataBinding  {

    public static final int NONE;
    public final FrameLayout frameView;

    static {
        NONE = 0;
    }

    public FrameHolderBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout frameView
        ) {
        // With zero local fields, no observed object is tracked.
        super((Object) bindingComponent, root, 0);
        this.frameView = frameView;
    }

  /** Inflates layout settings_coin_usage_activity. */
  @NonNull
  public static FrameHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FrameHolderBinding>inflateInternal(inflater, 2131559036, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the same layout with no parent, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FrameHolderBinding>inflateInternal(inflater, 2131559036, null, false, DataBindingUtil.getDefaultComponent());
  }
}
