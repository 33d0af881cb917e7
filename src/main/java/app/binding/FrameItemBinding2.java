package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one frame container. No observable slots are reserved.
 */
public abstract class FrameItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final FrameLayout container;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FrameItemBinding2(DataBindingComponent bindingComponent, View view, FrameLayout container) {
        super((Object) bindingComponent, view, 0);
        this.container = container;
    }
}
