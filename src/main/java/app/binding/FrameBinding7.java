/*
 * Typed holder for a layout whose only bound view is a FrameLayout, with static helpers that
 * inflate that layout through the default binding component. inflateInternal creates the concrete
 * subclass for the layout id, so callers receive the field already filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding7 extends ViewDataBinding {

    public final FrameLayout root2;

    public static final int layoutVersion = 0;

    public FrameBinding7(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                             android.widget.FrameLayout view) {
        // Zero observable slots: nothing in this layout is watched for changes.
        super((Object) bindingComponent, root, 0);
        this.root2 = view;
    }

  /** Inflates layout artist_comics_activity. */
  @NonNull
  public static FrameBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FrameBinding7>inflateInternal(inflater, 2131558440, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameBinding7 inflate(@NonNull LayoutInflater inflater) {
    // Inflates the same layout with no parent and no attachment, for callers that add the root or
    // set it as content themselves.
    return ViewDataBinding.<FrameBinding7>inflateInternal(inflater, 2131558440, null, false, DataBindingUtil.getDefaultComponent());
  }
}
