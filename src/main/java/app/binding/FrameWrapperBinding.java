package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one FrameLayout container. The 0 passed up means no local fields are observed.
 */
public abstract class FrameWrapperBinding extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    public final FrameLayout container;

    public FrameWrapperBinding(DataBindingComponent bindingComponent, View root,
            FrameLayout container) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
    }

    static {
        CLASS_INIT = 0;
    }
}
