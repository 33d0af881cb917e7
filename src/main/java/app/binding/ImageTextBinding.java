/*
 * Holds the container, icon, title and subtitle views of an inflated item, plus one bindable
 * TagItemModel that concrete subclasses apply through setItem. The inflate factory passes the
 * layout id, the optional parent and the attach flag to the data binding runtime with the default
 * component. The runtime builds the concrete binding and supplies the four views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.tag2.TagItemModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.textview.MaterialTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public TagItemModel item;
    public static final int DEFAULT_INDEX = 0;

    public abstract void setItem(TagItemModel item);

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatImageView iconView, com.google.android.material.textview.MaterialTextView titleView, com.google.android.material.textview.MaterialTextView subtitleView) {
        // Zero observed local fields, so changes inside the item are not tracked by this binding.
        super((Object) bindingComponent, root_, 0);
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates layout search_ready_tags_item. */
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageTextBinding>inflateInternal(inflater, 2131559005, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
