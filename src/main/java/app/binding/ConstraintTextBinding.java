/*
 * Holds a constraint layout with title, subtitle and action text views, a divider, a separator and
 * a footer, each assigned once in the constructor, for a subclass that supplies the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout rootLayout;
    public final View divider;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final View separator;
    public final View footer;
    public final MaterialTextView actionText;

    public ConstraintTextBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout rootLayout
        , View divider
        , MaterialTextView titleView
        , MaterialTextView subtitleView
        , View separator
        , View footer
        , MaterialTextView actionText
    ) {
        // Zero observer slots: this base registers no observable or LiveData.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.separator = separator;
        this.footer = footer;
        this.actionText = actionText;
    }

    /** Inflates layout settings_account_email_fragment. */
    public static ConstraintTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflation uses the default DataBindingComponent; if the inflated layout's binding is not
        // a ConstraintTextBinding, the cast implied by the type argument throws
        // ClassCastException.
        return androidx.databinding.ViewDataBinding.<ConstraintTextBinding>inflateInternal(inflater, 2131559026, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
