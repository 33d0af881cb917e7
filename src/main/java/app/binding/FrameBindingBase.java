package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout container;
    public static final int NO_FLAGS = 0;

    public FrameBindingBase(DataBindingComponent _bindingComponent, View _root,
            FrameLayout container) {
        // Zero observed local fields; the container is exposed only as a view reference.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
