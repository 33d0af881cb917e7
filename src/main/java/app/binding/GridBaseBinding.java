package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that GridBinding2 binds: the views it keeps as fields and no observed fields.
 */
public abstract class GridBaseBinding extends ViewDataBinding {

    public final ConstraintLayout imageLayout;

    public final AppCompatImageView normalImageView;

    public final AppCompatImageView standImageView;

    public final AppCompatImageView wideImageView;

    public final AppCompatImageView bannerImageView;

    public final MaterialTextView contentTitleView;

    public final MaterialTextView contentLabelView;

    public final AppCompatImageView badgeView;

    public final ConstraintLayout infoLayout;

    public final MaterialTextView titleView;

    public GridBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout imageLayout, AppCompatImageView normalImageView, AppCompatImageView standImageView, AppCompatImageView wideImageView, AppCompatImageView bannerImageView, MaterialTextView contentTitleView, MaterialTextView contentLabelView, AppCompatImageView badgeView, ConstraintLayout infoLayout, MaterialTextView titleView) {
        super((Object) bindingComponent, root, 0);
        this.imageLayout = imageLayout;
        this.normalImageView = normalImageView;
        this.standImageView = standImageView;
        this.wideImageView = wideImageView;
        this.bannerImageView = bannerImageView;
        this.contentTitleView = contentTitleView;
        this.contentLabelView = contentLabelView;
        this.badgeView = badgeView;
        this.infoLayout = infoLayout;
        this.titleView = titleView;
    }
}
