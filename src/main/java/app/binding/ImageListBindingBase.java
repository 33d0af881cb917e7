package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the tag search exclude group. It observes no fields.
 */
public abstract class ImageListBindingBase extends ViewDataBinding {

    public final ImageView background;

    public final ConstraintLayout content;

    public final View contentLayout;

    public final RecyclerView detailButton;

    public final View emptyView;

    public final View loading;

    public final MaterialTextView textDesc;

    public ImageListBindingBase(DataBindingComponent bindingComponent, View root, ImageView background, ConstraintLayout content,
            View contentLayout, RecyclerView detailButton, View emptyView, View loading, MaterialTextView textDesc) {
        super((Object) bindingComponent, root, 0);
        this.background = background;
        this.content = content;
        this.contentLayout = contentLayout;
        this.detailButton = detailButton;
        this.emptyView = emptyView;
        this.loading = loading;
        this.textDesc = textDesc;
    }
}
