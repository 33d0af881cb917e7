package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one FrameLayout and has no observable local fields, which is why 0 is passed up.
 */
public abstract class FrameBinding4 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final FrameLayout frameContainer;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FrameBinding4(DataBindingComponent _bindingComponent, View _root, FrameLayout frameContainer) {
        super((Object) _bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
    }
}
