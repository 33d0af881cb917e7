/*
 * Abstract binding base for an item with one thumbnail image and a BannerModel view model. It
 * inflates its layout with the default component and exposes the model through getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.thumbnail.BannerModel;

public abstract class ImageBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView imgThumbnail;
    /**
     * Stays null until something assigns it; getViewModel returns it as is.
     */
    public BannerModel mViewModel;

    static {
        NONE = 0;
    }

    public ImageBinding2(DataBindingComponent bindingComponent0, View view, AppCompatImageView appCompatImageView0) {
        super((Object) bindingComponent0, view, 0);
        this.imgThumbnail = appCompatImageView0;
    }

    public abstract void setViewModel(BannerModel arg1);

    /**
     * Returns the last assigned model, or null if none was set.
     */
    public BannerModel getViewModel() {
        return mViewModel;
    }

    /** Inflates layout home_top_banner_item (one banner of the home top banner pager). */
    public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageBinding2>inflateInternal(inflater, 2131558693, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
