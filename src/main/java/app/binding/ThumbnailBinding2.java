/*
 * Base binding for a home banner item: a container view and an image view, plus one
 * BannerThumbnailModel variable that subclasses store through setItem. It observes nothing (zero
 * slots). inflate builds the concrete class for the layout through the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home4.BannerThumbnailModel;

public abstract class ThumbnailBinding2 extends ViewDataBinding {

    /**
     * The container view from the second constructor argument, kept separately from the root given
     * to the superclass.
     */
    public final View root2;
    public BannerThumbnailModel item;
    public final AppCompatImageView itemImage;

    public static final int layoutVersion = 0;

    public ThumbnailBinding2(android.view.View root, android.view.View view,
                                 androidx.appcompat.widget.AppCompatImageView imageView,
                                 androidx.databinding.DataBindingComponent bindingComponent) {
        super((Object) bindingComponent, root, 0);
        this.root2 = view;
        this.itemImage = imageView;
    }

    /**
     * The concrete class decides how the model reaches the image view.
     */
    public abstract void setItem(BannerThumbnailModel item);

  /** Inflates layout home_undefined_banner_item. */
  @NonNull
  public static ThumbnailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ThumbnailBinding2>inflateInternal(inflater, 2131558695, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
