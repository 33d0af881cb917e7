/*
 * Base type for a binding that holds a content view, an image view and a ThumbnailModel data
 * field, which subclasses set through setData. inflate builds the layout with the default binding
 * component and returns the result as this type.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recent.ThumbnailModel;

public abstract class ImageItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ThumbnailModel data;

  public final View contentView;

  public final AppCompatImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageItemBinding2(View root, View contentView, AppCompatImageView imageView,
        DataBindingComponent bindingComponent) {
    // Passes 0 as the count of observed local fields, so this base registers none.
    super((Object) bindingComponent, root, 0);
    this.contentView = contentView;
this.imageView = imageView;
  }

  public abstract void setData(ThumbnailModel data);

    /** Inflates layout recent_original_banner_item. */
    public static ImageItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ImageItemBinding2>inflateInternal(inflater, 2131558972, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
