package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    
    public final android.widget.FrameLayout frame;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Zero observed local fields. Only the frame view is kept.
     */
    public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, android.widget.FrameLayout frame) {
        super((Object) bindingComponent, root_, 0);
        this.frame = frame;
    }
}
