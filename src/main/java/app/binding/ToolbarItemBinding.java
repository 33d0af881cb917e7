package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar views. Nothing is observed, so the field count passed up is 0.
 */
public abstract class ToolbarItemBinding extends ViewDataBinding {
    public final View contentView;
    public final ConstraintLayout toolbarLayout;
    public final AppCompatImageView iconView;
    /**
     * Takes the root first and the binding component last, unlike most bindings here.
     */
    public ToolbarItemBinding(View _root, View contentView, AppCompatImageView iconView
        , ConstraintLayout toolbarLayout, DataBindingComponent _bindingComponent
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.contentView = contentView;
        this.toolbarLayout = toolbarLayout;
        this.iconView = iconView;
    }
}
