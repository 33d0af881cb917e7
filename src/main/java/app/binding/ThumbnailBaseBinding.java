package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a content view and an image view. It declares no observable fields, so the base
 * constructor gets a local field count of 0.
 */
public abstract class ThumbnailBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final View contentView;

  public final AppCompatImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ThumbnailBaseBinding(View root, View contentView, AppCompatImageView imageView,
        DataBindingComponent bindingComponent) {
    super((Object) bindingComponent, root, 0);
    this.contentView = contentView;
this.imageView = imageView;
  }
}
