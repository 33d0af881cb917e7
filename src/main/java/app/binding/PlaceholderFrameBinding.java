/*
 * Abstract binding base holding one FrameLayout, with two inflate overloads that both use the
 * default DataBindingComponent.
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

public abstract class PlaceholderFrameBinding extends ViewDataBinding {
    public static final int NONE;
    public final FrameLayout frameLayout;

    static {
        NONE = 0;
    }

    public PlaceholderFrameBinding(DataBindingComponent bindingComponent0, View view, FrameLayout frameLayout) {
        super((Object) bindingComponent0, view, 0);
        this.frameLayout = frameLayout;
    }

  /** Inflates layout notifications_activity. */
  @NonNull
  public static PlaceholderFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PlaceholderFrameBinding>inflateInternal(inflater, 2131558830, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaceholderFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the parent and false for attach, so the root's XML layout params are not
    // applied and the caller must add the view to a hierarchy itself.
    return ViewDataBinding.<PlaceholderFrameBinding>inflateInternal(inflater, 2131558830, null, false, DataBindingUtil.getDefaultComponent());
  }
}
