/*
 * Holds the single FrameLayout of an inflated layout. Two inflate factories pass the layout id to
 * the data binding runtime with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    
    public final android.widget.FrameLayout frame;
    public static final int DEFAULT_INDEX = 0;

    public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, android.widget.FrameLayout frame) {
        // Zero observed local fields.
        super((Object) bindingComponent, root_, 0);
        this.frame = frame;
    }

  /** Inflates layout membership_settings_activity. */
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FrameBinding>inflateInternal(inflater, 2131558769, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the returned root to
   * a view tree.
   */
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FrameBinding>inflateInternal(inflater, 2131558769, null, false, DataBindingUtil.getDefaultComponent());
  }
}
