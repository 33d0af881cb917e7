/*
 * Holds one FrameLayout container as an abstract binding base, with static helpers that inflate
 * its layout through the default DataBindingComponent.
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

public abstract class FrameItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final FrameLayout container;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FrameItemBinding2(DataBindingComponent bindingComponent, View view, FrameLayout container) {
        super((Object) bindingComponent, view, 0);
        this.container = container;
    }

  /** Inflates layout sale_activity. */
  @NonNull
  public static FrameItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout resource, adds it to root when attachToRoot is true, and
    // returns the binding created for the new view.
    return ViewDataBinding.<FrameItemBinding2>inflateInternal(inflater, 2131558991, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates the same layout with no parent and no attachment, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<FrameItemBinding2>inflateInternal(inflater, 2131558991, null, false, DataBindingUtil.getDefaultComponent());
  }
}
