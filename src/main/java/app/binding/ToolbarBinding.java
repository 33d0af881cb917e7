/*
 * Abstract binding exposing a Material toolbar and the dividers above and below it, with no
 * observable fields and no inflate of its own, so a subclass constructor supplies the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final MaterialToolbar toolbarLayout;
    public final View toolbarBottomDivider;
    public final View toolbarTopDivider;
    public ToolbarBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialToolbar toolbarLayout, View toolbarBottomDivider, View toolbarTopDivider
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.toolbarLayout = toolbarLayout;
        this.toolbarBottomDivider = toolbarBottomDivider;
        this.toolbarTopDivider = toolbarTopDivider;
    }
}
