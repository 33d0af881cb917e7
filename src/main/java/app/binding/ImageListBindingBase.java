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

    public final RecyclerView filterList;

    public final View emptyView;

    public final View loading;

    public final MaterialTextView title;

    /** The group header (the title row the user taps) and the frame around filterList. ImageListBinding2 sets them. */
    public View header, filterContainer;

    public ImageListBindingBase(DataBindingComponent bindingComponent, View root, ImageView background, ConstraintLayout content,
            View contentLayout, RecyclerView filterList, View emptyView, View loading, MaterialTextView title) {
        super((Object) bindingComponent, root, 0);
        this.background = background;
        this.content = content;
        this.contentLayout = contentLayout;
        this.filterList = filterList;
        this.emptyView = emptyView;
        this.loading = loading;
        this.title = title;
    }
}
