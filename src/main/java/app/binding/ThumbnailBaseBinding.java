/*
 * Base type for a binding that holds a content view and an image view, with a static inflate that
 * builds its layout using the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final View contentView;

  public final AppCompatImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ThumbnailBaseBinding(View root, View contentView, AppCompatImageView imageView,
        DataBindingComponent bindingComponent) {
    // Passes zero observed local fields, so this base watches no observables.
    super((Object) bindingComponent, root, 0);
    this.contentView = contentView;
this.imageView = imageView;
  }

  /** Inflates layout main_navigation_sns_item. */
  @NonNull
  public static ThumbnailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ThumbnailBaseBinding>inflateInternal(inflater, 2131558748, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
