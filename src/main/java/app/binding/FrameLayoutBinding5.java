package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose layout exposes a single FrameLayout. The 0 passed up is the count of
 * observed local fields.
 */
public abstract class FrameLayoutBinding5 extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    public final FrameLayout container;

    public FrameLayoutBinding5(DataBindingComponent bindingComponent, View root,
        FrameLayout container) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
    }

    static {
        CLASS_INIT = 0;
    }
}
