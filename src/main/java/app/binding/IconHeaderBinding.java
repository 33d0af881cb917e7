/*
 * Abstract binding base for an item with a ConstraintLayout container, an icon and a right-hand
 * view, plus a static inflate helper that uses the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;

    public final View right;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments arrive in a different order from the fields: view2 becomes right, the image view
     * becomes icon and the ConstraintLayout becomes container; zero observable fields are
     * registered.
     */
    public IconHeaderBinding(View view, View view2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent) {
        super((Object) dataBindingComponent, view, 0);
        this.container = constraintLayout;
        this.right = view2;
        this.icon = appCompatImageView;
    }

  /** Inflates layout home_sub_banner_item. */
  @NonNull
  public static IconHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding typed as this class, passing
    // DataBindingUtil's default component.
    return ViewDataBinding.<IconHeaderBinding>inflateInternal(inflater, 2131558691, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
