package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.thumbnail.BannerModel;

/**
 * Base for a single-thumbnail layout. The 0 passed to super tracks no observable fields.
 */
public abstract class ImageBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView imgThumbnail;
    public BannerModel mViewModel;

    static {
        NONE = 0;
    }

    public ImageBinding2(DataBindingComponent bindingComponent0, View view, AppCompatImageView appCompatImageView0) {
        super((Object) bindingComponent0, view, 0);
        this.imgThumbnail = appCompatImageView0;
    }

    /**
     * Abstract; the concrete binding applies the model to the thumbnail.
     */
    protected BannerModel viewModel;

    public abstract void setViewModel(BannerModel arg1);
}
