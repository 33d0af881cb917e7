/*
 * Holds the views of a screen with an app bar, an included toolbar binding, a content frame and an
 * LdsError view, bound to a ProductViewModel through the abstract setState. The 3 passed to
 * ViewDataBinding reserves three observable local-field slots for a subclass to register.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.booklist.ProductViewModel;

public abstract class ErrorBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    public final LdsError errorView;

    /**
     * Holds the last value given to setState, whose behaviour a subclass supplies.
     */
    public ProductViewModel state;
    public final ToolbarBinding3 toolbar;
    public static final int defaultFlag = 0;

    public abstract void setState(ProductViewModel state);

    public ErrorBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, FrameLayout contentFrame,
                           LdsError errorView, ToolbarBinding3 toolbarBinding) {
        super((Object) bindingComponent, root, 3);

        this.appBar = appBarLayout;
        this.contentFrame = contentFrame;
        this.errorView = errorView;
        this.toolbar = toolbarBinding;
    }

}
