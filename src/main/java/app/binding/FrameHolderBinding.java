package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameHolderBinding extends ViewDataBinding  {

    public static final int NONE;
    public final FrameLayout frameView;

    static {
        NONE = 0;
    }

    public FrameHolderBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout frameView
        ) {
        // No local observable fields; the frame view is fixed when the binding is built.
        super((Object) bindingComponent, root, 0);
        this.frameView = frameView;
    }
}
