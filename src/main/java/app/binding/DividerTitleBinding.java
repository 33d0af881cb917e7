/*
 * Abstract binding base holding a divider, a title text view and a footer view; it passes 0 as the
 * local field count and leaves the binding logic to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DividerTitleBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final View divider;
    public final View footer;
    public final MaterialTextView title;

    static {
        DEFAULT_FLAGS = 0;
    }

    public DividerTitleBinding(DataBindingComponent bindingComponent, View view, View divider, MaterialTextView title, View footer) {
        super((Object) bindingComponent, view, 0);
        this.divider = divider;
        this.title = title;
        this.footer = footer;
    }
}
