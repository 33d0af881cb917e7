package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home4.BannerThumbnailModel;

public abstract class ThumbnailBinding2 extends ViewDataBinding {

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

    public abstract void setItem(BannerThumbnailModel item);


}
