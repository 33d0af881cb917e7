/*
 * Abstract binding for an item with a content view, an icon and a toolbar layout, with no
 * observable fields and a static inflate.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarItemBinding extends ViewDataBinding {
    public final View contentView;
    public final ConstraintLayout toolbarLayout;
    public final AppCompatImageView iconView;
    /**
     * Takes root first and the component last, unlike most bindings here, so subclasses must pass
     * arguments in this order.
     */
    public ToolbarItemBinding(View _root, View contentView, AppCompatImageView iconView
        , ConstraintLayout toolbarLayout, DataBindingComponent _bindingComponent
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.contentView = contentView;
        this.toolbarLayout = toolbarLayout;
        this.iconView = iconView;
    }

    /** Inflates layout comic_episode_contents_scroll_normal_banner_item. */
    public static ToolbarItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The runtime finds the binding class for this layout id and builds it from the inflated
        // root.
        return androidx.databinding.ViewDataBinding.<ToolbarItemBinding>inflateInternal(inflater, 2131558536, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
