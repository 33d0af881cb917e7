/*
 * Holds one FrameLayout container, set once in the constructor, with no observer slots reserved; a
 * subclass supplies any binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding8 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final FrameLayout container;

    public FrameContainerBinding8(DataBindingComponent bindingComponent, View root
        , FrameLayout container
    ) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
    }

}
