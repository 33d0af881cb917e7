package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one FrameLayout container and observes no fields.
 */
public abstract class FrameBinding6 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final FrameLayout container;
    public FrameBinding6(DataBindingComponent bindingComponent, @NonNull View root, FrameLayout container) {
        super((Object) bindingComponent, root, defaultFlags);
        this.container = container;
    }
}
